// Stands in for the game server's PluginListener.
public class PluginListener {
	public enum Priority { LOW, HIGH }

	public boolean onCommand(Player player, String[] split) {
		return false;
	}
	public void onPlayerMove(Player player, Location from, Location to) {
	}
	public void onDisconnect(Player player) {
	}
}
