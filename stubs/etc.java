// Stands in for the game server's etc.
import java.util.LinkedHashMap;
import java.util.Map;

public class etc {
	private static etc instance = new etc();
	private static Server server = new Server();
	private static PluginLoader loader = new PluginLoader();
	public Map<String, String> commands = new LinkedHashMap<String, String>();

	public static etc getInstance() {
		return instance;
	}
	public static Server getServer() {
		return server;
	}
	public static PluginLoader getLoader() {
		return loader;
	}
	public void addCommand(String command, String description) {
		commands.put(command, description);
	}
}
