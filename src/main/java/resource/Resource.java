package resource;

/** Declaration a library leftover calls for: a decoded resource. */
public interface Resource {
}
