package resource;

/** A decoded resource. */
public interface Resource {
}
