// Stands in for the game server's World: block ids by position, air (0) where none was set.
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class World {
	private int dimension;
	private Map<List<Integer>, Integer> blocks = new HashMap<List<Integer>, Integer>();

	public World(int dimension) {
		this.dimension = dimension;
	}
	public int getBlockIdAt(int x, int y, int z) {
		return blocks.getOrDefault(Arrays.asList(x, y, z), 0);
	}
	public void setBlockAt(int id, int x, int y, int z) {
		System.out.println("world " + dimension + " " + x + "," + y + "," + z + ": " + getBlockIdAt(x, y, z) + " -> " + id);
		blocks.put(Arrays.asList(x, y, z), id);
	}
}
