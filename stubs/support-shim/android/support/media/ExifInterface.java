// Stand-in for the Android support library classes (the AndroidX class under the old name; this build has no jetifier step):
// the subsampling-scale-image-view 3.10.0 AAR (the picture preview) was built against it and reads a
// picture's orientation with it. Only the member that AAR uses.
package android.support.media;

import java.io.IOException;

/**
 * AndroidX ExifInterface under the support name.
 */
public class ExifInterface extends androidx.exifinterface.media.ExifInterface {

    public ExifInterface(String filename) throws IOException {
        super(filename);
    }
}
