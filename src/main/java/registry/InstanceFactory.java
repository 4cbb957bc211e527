package registry;

/** Declaration a library leftover calls for: builds an instance from a container. */
public interface InstanceFactory {
    Object b(InstanceContainer container);
}
