// Stands in for the game server's Location: a position, the pitch (rotY, 90 looking straight down) and a dimension.
public class Location {
	public double x, y, z;
	public float rotY;
	public int dimension;

	public Location(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
