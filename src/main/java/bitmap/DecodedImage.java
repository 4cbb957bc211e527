package bitmap;

import resource.Resource;

/** Declaration a library leftover calls for: the resource an ImageDecoder decode gives. */
public class DecodedImage implements Resource {
}
