// Stands in for the game server's Player.
import java.util.HashSet;
import java.util.Set;

public class Player {
	private String name;
	public Set<String> commands = new HashSet<String>();
	public World world = etc.getServer().getWorld(0);
	public Location location = new Location(0, 0, 0);

	public Player(String name) {
		this.name = name;
	}
	public String getName() {
		return name;
	}
	public boolean canUseCommand(String command) {
		return commands.contains(command);
	}
	public void sendMessage(String message) {
		// Prints to the console; the real server messages the player.
		System.out.println("<to " + name + "> " + message);
	}
	public World getWorld() {
		return world;
	}
	public Location getLocation() {
		return location;
	}
}
