// Stands in for the game server's Location.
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
