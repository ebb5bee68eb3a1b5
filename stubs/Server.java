// Stands in for the game server's Server.
import java.util.HashMap;
import java.util.Map;

public class Server {
	private Map<Integer, World> worlds = new HashMap<Integer, World>();

	public World getWorld(int dimension) {
		return worlds.computeIfAbsent(dimension, World::new);
	}
}
