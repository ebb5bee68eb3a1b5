/*
 * Drives MagicCarpet through the stub loader's hooks and checks the block ids left in the worlds.
 * All tests share one plugin, one loader and the worlds that Server caches per dimension, so block
 * changes and listeners persist from test to test, and each test works at its own x to keep
 * carpets apart. A rider is a player with the "/magiccarpet" permission who has typed "/mc". move
 * then fires PLAYER_MOVE so the plugin can lay or shift the carpet.
 */
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;
import org.junit.Test;

public class MagicCarpetTest {
	static MagicCarpet plugin = new MagicCarpet();
	static World world = etc.getServer().getWorld(0), nether = etc.getServer().getWorld(-1);

	static {
		plugin.initialize();
	}
	static boolean command(Player player, String command) {
		// Only one word goes in the split array, and the result is true only when a listener
		// handled it.
		return etc.getLoader().callHook(PluginLoader.Hook.COMMAND, player, new String[] {command});
	}
	static Player rider(String name) {
		Player player = new Player(name);
		player.commands.add("/magiccarpet");
		assertTrue(command(player, "/mc"));
		return player;
	}
	static void move(Player player, int dimension, int x, float pitch) {
		Location from = player.location;
		player.world = etc.getServer().getWorld(dimension);
		// Feet stand at y 65, centred in block x, z 0, so y 64 is the block under them; from is
		// the previous spot, (0, 0, 0) for a new Player.
		player.location = new Location(x + 0.5, 65, 0.5);
		player.location.rotY = pitch;
		etc.getLoader().callHook(PluginLoader.Hook.PLAYER_MOVE, player, from, player.location);
	}

	@Test
	public void loadAndUnload() {
		List<String> logged = new ArrayList<String>();
		// The filter returns true from add, so records still log; the assert below expects exactly
		// these two messages.
		Logger.getLogger("Minecraft").setFilter(record -> logged.add(record.getMessage()));
		plugin.enable();
		plugin.disable();
		assertEquals(List.of("MagicCarpet plugin enabled.", "MagicCarpet plugin disabled."), logged);
		// The stub never removes commands, so this only shows the command was registered.
		assertTrue(etc.getInstance().commands.containsKey("/magiccarpet"));
	}

	@Test
	public void toggle() {
		Player alice = rider("alice");
		move(alice, 0, 0, 0);
		assertEquals(20, world.getBlockIdAt(0, 64, 0));
		assertTrue(command(alice, "/magiccarpet"));
		assertEquals(0, world.getBlockIdAt(0, 64, 0));
		assertFalse(command(alice, "/home"));
		assertFalse(command(new Player("bob"), "/mc"));
	}

	@Test
	public void rideReplacesOnlyAirAndSnowAndPutsTheLastLayerBack() {
		// setBlockAt takes the id first: id 78 goes to (98, 64, 0) and id 1 to (102, 64, 0).
		world.setBlockAt(78, 98, 64, 0);
		world.setBlockAt(1, 102, 64, 0);
		Player carol = rider("carol");
		move(carol, 0, 100, 0);
		assertEquals(20, world.getBlockIdAt(98, 64, 0));
		move(carol, 0, 101, 0);
		// At x 100 the carpet spans x 98 to 102; at x 101 it spans 99 to 103, so 98 gets its 78
		// back, and 102, still covered, keeps 1.
		assertEquals(78, world.getBlockIdAt(98, 64, 0));
		assertEquals(20, world.getBlockIdAt(103, 64, 2));
		assertEquals(1, world.getBlockIdAt(102, 64, 0));
	}

	@Test
	public void pitch90LaysTwoBelowAndOtherWorldsUseWorldMinusOne() {
		Player erin = rider("erin");
		move(erin, 0, 300, 90);
		// Pitch 90 gives y 63, one lower than pitch 0.
		assertEquals(20, world.getBlockIdAt(300, 63, 0));
		move(erin, 1, 400, 0);
		// Dimension 1 clears the old block in world 0 and lays the new one in world -1, back at y
		// 64.
		assertEquals(0, world.getBlockIdAt(300, 63, 0));
		assertEquals(20, nether.getBlockIdAt(400, 64, 0));
		assertTrue(command(erin, "/mc"));
		assertEquals(0, nether.getBlockIdAt(400, 64, 0));
	}

	@Test
	public void leave() {
		Player frank = rider("frank");
		move(frank, 0, 500, 0);
		assertEquals(20, world.getBlockIdAt(500, 64, 0));
		etc.getLoader().callHook(PluginLoader.Hook.DISCONNECT, frank);
		assertEquals(0, world.getBlockIdAt(500, 64, 0));
		move(frank, 0, 500, 0);
		// After DISCONNECT no carpet comes back on a move.
		assertEquals(0, world.getBlockIdAt(500, 64, 0));
	}
}
