package bitmap;

import resource.Resource;

/** The resource an ImageDecoder decode gives. */
public class DecodedImage implements Resource {
}
