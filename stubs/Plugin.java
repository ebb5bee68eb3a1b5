// Stands in for the game server's Plugin: the base class whose methods the server calls.
public abstract class Plugin {
	public abstract void enable();
	public abstract void disable();
	public abstract void initialize();
}
