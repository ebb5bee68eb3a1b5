// An example console that does the game server's part: it loads MagicCarpet and hands it what players type and do.
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class MagicCarpetHost {
	public static void main(String[] args) throws Exception {
		MagicCarpet plugin = new MagicCarpet();
		plugin.initialize();
		plugin.enable();
		Map<String, Player> players = new HashMap<String, Player>();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null;) {
			String[] w = line.trim().split("\\s+");
			if(w[0].equals("block")) {
				etc.getServer().getWorld(Integer.parseInt(w[1])).setBlockAt(Integer.parseInt(w[5]), Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4]));
				continue;
			}
			Player player = players.get(w[0]);
			if(player == null) {
				players.put(w[0], player = new Player(w[0]));
				if(Arrays.asList(args).contains(w[0])) player.commands.add("/magiccarpet");
			}
			if(w[1].equals("move")) {
				Location from = player.location, to = new Location(Double.parseDouble(w[3]), Double.parseDouble(w[4]), Double.parseDouble(w[5]));
				to.rotY = Float.parseFloat(w[6]);
				player.world = etc.getServer().getWorld(Integer.parseInt(w[2]));
				player.location = to;
				etc.getLoader().callHook(PluginLoader.Hook.PLAYER_MOVE, player, from, to);
			}
			else if(w[1].equals("quit")) {
				etc.getLoader().callHook(PluginLoader.Hook.DISCONNECT, player);
			}
			else if(!etc.getLoader().callHook(PluginLoader.Hook.COMMAND, player, Arrays.copyOfRange(w, 1, w.length))) {
				if(!w[1].equals("/help")) player.sendMessage("Unknown command");
				else for(Map.Entry<String, String> command : etc.getInstance().commands.entrySet()) player.sendMessage(command.getKey() + " " + command.getValue());
			}
		}
		plugin.disable();
	}
}
