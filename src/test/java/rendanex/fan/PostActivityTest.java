/*
 * Checks PostActivity, which is started with "thumbnail" and "description" string extras. The
 * description must show in the Bebas book face, the thumbnail file must be decoded into the image
 * view, and the home item must finish the activity. A second case starts it with no extras and
 * expects an empty description and an activity that keeps running.
 */
package rendanex.fan;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PostActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void showsTheDescriptionInBebasAndLoadsTheThumbnail() throws Exception {
        File image = folder.newFile("thumbnail.png");
        // A 7×5 image has distinct sides, so a swapped or scaled bitmap fails the size checks
        // below.
        ImageIO.write(new BufferedImage(7, 5, BufferedImage.TYPE_INT_RGB), "png", image);
        // The thumbnail goes in as a file URI string.
        Intent intent = new Intent()
                .putExtra("thumbnail", Uri.fromFile(image).toString())
                .putExtra("description", "Cartaz completo");
        PostActivity post = Robolectric.buildActivity(PostActivity.class, intent).setup().get();

        TextView description = (TextView) post.findViewById(R.id.p_description);
        assertEquals("Cartaz completo", description.getText().toString());
        assertEquals("fonts/BebasNeue Book.otf", shadowOf(description.getTypeface()).getFontDescription().getFamilyName());

        ImageView thumbnail = (ImageView) post.findViewById(R.id.p_thumbnail);
        // Loading is asynchronous, so the test polls for up to ten seconds instead of asserting at
        // once.
        long deadline = System.currentTimeMillis() + 10000;
        Drawable loaded = thumbnail.getDrawable();
        while (!(loaded instanceof BitmapDrawable) && System.currentTimeMillis() < deadline) {
            // Picasso decodes on its own threads and hands its results to the main thread in batches
            Thread.sleep(20);
            // idleFor advances Robolectric's clock by 100 ms and runs whatever is due on the main
            // looper, so delayed deliveries arrive.
            shadowOf(post.getMainLooper()).idleFor(Duration.ofMillis(100));
            loaded = thumbnail.getDrawable();
        }
        assertTrue("the thumbnail was not loaded", loaded instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) loaded).getBitmap();
        assertEquals(7, bitmap.getWidth());
        assertEquals(5, bitmap.getHeight());

        // Clicking android.R.id.home is the action bar's up button.
        shadowOf(post).clickMenuItem(android.R.id.home);
        assertTrue(post.isFinishing());
    }

    @Test
    public void opensEmptyWithoutExtras() {
        PostActivity post = Robolectric.buildActivity(PostActivity.class, new Intent()).setup().get();

        assertEquals("", ((TextView) post.findViewById(R.id.p_description)).getText().toString());
        // Missing extras must not crash setup or make the activity finish.
        assertFalse(post.isFinishing());
    }
}
