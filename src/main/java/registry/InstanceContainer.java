package registry;

/** The container an instance factory builds from. */
public interface InstanceContainer {
}
