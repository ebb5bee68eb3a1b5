/*
 * Lets a player with permission toggle a 5 by 5 platform that follows them as they move. mcPlayers
 * holds the names that have it switched on, and blist maps each name to the patch last placed for
 * that player. On each move the old patch is restored first. Then every cell below the new
 * position that holds type 0 or 78 is set to type 20, and its original id is recorded. Turning it
 * off, disconnecting or disabling the plugin writes the recorded blocks back.
 */
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

public class MagicCarpet extends Plugin {
private static Logger log = Logger.getLogger("Minecraft");
private Listener MyListener = new Listener();
private ArrayList<String> mcPlayers = new ArrayList<String>();
private Map<String, BlockList> blist = new HashMap<String, BlockList>();

	public void enable() {
		log.info("MagicCarpet plugin enabled.");	
	}
	public void disable() {
		// Every saved patch is restored before the map is cleared, so no carpet blocks remain in
		// any world.
		for(BlockList list : blist.values()) list.returnBlocks();
		blist.clear();
		log.info("MagicCarpet plugin disabled.");	
	}
	public void initialize() {
		//Add hooks for main methods
		etc.getLoader().addListener(PluginLoader.Hook.COMMAND, MyListener, this, PluginListener.Priority.LOW);
		etc.getLoader().addListener(PluginLoader.Hook.PLAYER_MOVE, MyListener, this, PluginListener.Priority.LOW);
		etc.getLoader().addListener(PluginLoader.Hook.DISCONNECT, MyListener, this, PluginListener.Priority.HIGH);

		//Add commands
		etc.getInstance().addCommand("/magiccarpet", "- Toggles the magic carpet that allows you to fly");
	}

	/**
	 * Only ids 0 and 78 are replaced. Any other type keeps its block, and its slot is marked
	 * empty.
	 */
	private boolean validBlock(int type) {
		switch (type) {
			case 0:
			case 78: return true;
			default: return false;
		}
	}
	
	public class Listener extends PluginListener {
	
		public boolean onCommand(Player player, String[] split) {
			if (split[0].equalsIgnoreCase("/magiccarpet") || split[0].equalsIgnoreCase("/mc")) {
				// Returning false without permission leaves the command unhandled for other
				// listeners.
				if(!player.canUseCommand("/magiccarpet")) return false;
				if(mcPlayers.contains(player.getName())) {
					mcPlayers.remove(player.getName());
					player.sendMessage("§bThe magic carpet is gone.");
					if(blist.containsKey(player.getName())) {
						blist.get(player.getName()).returnBlocks();
						// A fresh list has only empty slots, so a later restore cannot write the
						// old ids back a second time.
						blist.put(player.getName(), new BlockList());
					}
				}
				else {
					mcPlayers.add(player.getName());
					player.sendMessage("§bA magic carpet appears underfoot.");
				}
				return true;
			}
			return false;
		}
		public void onPlayerMove(Player player, Location from, Location to) {
			if(!mcPlayers.contains(player.getName())) return;
			if(!blist.containsKey(player.getName())) {
				blist.put(player.getName(), new BlockList());
			}
			else {
				// The old patch is restored before the new cells are read, so the code sees
				// original ids rather than the carpet's own type 20.
				blist.get(player.getName()).returnBlocks();
			}
			int addToY = 1;
			// Dimension 0 is used when the player is in world 0. Any other world is recorded as
			// -1.
			blist.get(player.getName()).dimension = (player.getWorld() == etc.getServer().getWorld(0)) ? 0 : -1;
			if(player.getLocation().rotY == 90) addToY = 2;
			for(int i = 0; i < 5; i++) {
				for(int j = 0; j < 5; j++) {
					if(validBlock(etc.getServer().getWorld(blist.get(player.getName()).dimension).getBlockIdAt((int)Math.floor(to.x) - 2 + i, (int)to.y - addToY, (int)Math.floor(to.z) - 2 + j))) {
						// Slot i*5+j maps the offsets -2..2 on x and z. For example, i=2, j=2
						// gives slot 12, the cell directly under floor(x), floor(z).
						blist.get(player.getName()).points[i*5 + j] = new Location((int)Math.floor(to.x) - 2 + i, (int)to.y - addToY, (int)Math.floor(to.z) - 2 + j);
						blist.get(player.getName()).values[i*5 + j] = etc.getServer().getWorld(blist.get(player.getName()).dimension).getBlockIdAt((int)Math.floor(to.x) - 2 + i, (int)to.y - addToY, (int)Math.floor(to.z) - 2 + j);
						etc.getServer().getWorld(blist.get(player.getName()).dimension).setBlockAt(20, (int)Math.floor(to.x) - 2 + i, (int)to.y - addToY, (int)Math.floor(to.z) - 2 + j);
					}
					else {
						blist.get(player.getName()).points[i*5 + j] = new Location(0, -1, 0);
						blist.get(player.getName()).values[i*5 + j] = 0;
					}
				}
			}
		}
		public void onDisconnect(Player player) {
			if(mcPlayers.contains(player.getName())) {
				mcPlayers.remove(player.getName());
			}
			// The blocks are restored on disconnect so the patch does not stay stranded in the
			// world.
			if(blist.containsKey(player.getName())) {
				blist.get(player.getName()).returnBlocks();
				blist.put(player.getName(), new BlockList());
			}
		}
	}
}
