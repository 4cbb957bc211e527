/*
 * A factory contract: create builds an object from the given InstanceContainer and returns it.
 */
package registry;

/** Builds an instance from a container. */
public interface InstanceFactory {
    Object create(InstanceContainer container);
}
