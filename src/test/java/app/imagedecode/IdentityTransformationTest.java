/*
 * Checks that IdentityTransformation returns the very resource it is given, even with a null
 * context, and adds nothing to the disk cache key.
 */
package app.imagedecode;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;

import java.security.MessageDigest;

import org.junit.Test;

public class IdentityTransformationTest {
    @Test
    public void keepsTheResourceAndLeavesTheKeyAlone() throws Exception {
        Resource<Object> resource = new SimpleResource<>("x");
        assertSame(resource, IdentityTransformation.INSTANCE.transform(null, resource, 4, 4));
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        IdentityTransformation.INSTANCE.updateDiskCacheKey(digest);
        // Matching the output of a fresh SHA-256 digest that was fed nothing shows that
        // updateDiskCacheKey wrote no bytes.
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(), digest.digest());
    }
}
