/**
 * Saves a 5 by 5 patch of block positions, the block type id found at each one, and the world
 * dimension the patch belongs to. A slot whose point has y below 0 counts as empty. returnBlocks
 * writes each saved id back at its position in that dimension's world and skips the empty slots.
 */
public class BlockList { 
	public Location[] points = {new Location(0, -1, 0), new Location(0, -1, 0), new Location(0, -1, 0), new Location(0, -1, 0), new Location(0, -1, 0), 
						 new Location(0, -1, 0), new Location(0, -1, 0), new Location(0, -1, 0), new Location(0, -1, 0), new Location(0, -1, 0), 
						 new Location(0, -1, 0), new Location(0, -1, 0), new Location(0, -1, 0), new Location(0, -1, 0), new Location(0, -1, 0), 
						 new Location(0, -1, 0), new Location(0, -1, 0), new Location(0, -1, 0), new Location(0, -1, 0), new Location(0, -1, 0), 
						 new Location(0, -1, 0), new Location(0, -1, 0), new Location(0, -1, 0), new Location(0, -1, 0), new Location(0, -1, 0)};
	public int[] values = new int[25];
	public int dimension;

	BlockList() {
		for(int i = 0; i < 25; i++) {
			this.points[i] = new Location(0, -1, 0);
			this.points[i].dimension = 0;
			this.values[i] = 0;
			this.dimension = 0;
		}
	}

	public void returnBlocks() {
		for(int i = 0; i < 25; i++) {
			if(points[i].y >= 0) {
				etc.getServer().getWorld(this.dimension).setBlockAt(this.values[i], (int)this.points[i].x, (int)this.points[i].y, (int)this.points[i].z);
			}
		}
	}
}
