// Stands in for the game server's Plugin.
public abstract class Plugin {
	public abstract void enable();
	public abstract void disable();
	public abstract void initialize();
}
