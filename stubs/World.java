// Stands in for the game server's World.
import java.util.HashMap;
import java.util.Map;

public class World {
	private int dimension;
	private Map<String, Integer> blocks = new HashMap<String, Integer>();

	public World(int dimension) {
		this.dimension = dimension;
	}
	public int getBlockIdAt(int x, int y, int z) {
		return blocks.getOrDefault(x + "," + y + "," + z, 0);
	}
	public void setBlockAt(int id, int x, int y, int z) {
		String at = x + "," + y + "," + z;
		// Unlike the real World, every change is printed.
		System.out.println("world " + dimension + " " + at + ": " + getBlockIdAt(x, y, z) + " -> " + id);
		blocks.put(at, id);
	}
}
