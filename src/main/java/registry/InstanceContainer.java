package registry;

/** Declaration a library leftover calls for: the container an instance factory builds from. */
public interface InstanceContainer {
}
