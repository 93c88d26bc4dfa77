// Stand-in for the list thumbnails' image loader (ImageLoader.get().load(url).into(view)); see README.
package image;

import com.bumptech.glide.RequestBuilder;

public class ImageLoader {
    public static ImageLoader get() {
        return new ImageLoader();
    }

    public RequestBuilder load(String url) {
        return new RequestBuilder(url);
    }
}
