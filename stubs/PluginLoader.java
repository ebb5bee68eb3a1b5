// Stands in for the game server's PluginLoader.
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class PluginLoader {
	public enum Hook { COMMAND, PLAYER_MOVE, DISCONNECT }

	private Map<Hook, List<PluginListener>> listeners = new EnumMap<Hook, List<PluginListener>>(Hook.class);

	public void addListener(Hook hook, PluginListener listener, Plugin plugin, PluginListener.Priority priority) {
		listeners.computeIfAbsent(hook, h -> new ArrayList<PluginListener>()).add(listener);
	}

	// True when a listener handled the command.
	public boolean callHook(Hook hook, Object... parameters) {
		Player player = (Player)parameters[0];
		for(PluginListener listener : listeners.getOrDefault(hook, new ArrayList<PluginListener>())) {
			switch (hook) {
				case COMMAND: if(listener.onCommand(player, (String[])parameters[1])) return true; break;
				case PLAYER_MOVE: listener.onPlayerMove(player, (Location)parameters[1], (Location)parameters[2]); break;
				case DISCONNECT: listener.onDisconnect(player); break;
			}
		}
		return false;
	}
}
