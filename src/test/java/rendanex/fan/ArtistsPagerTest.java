/*
 * Checks the main screen's artists pager under Robolectric. A fully set-up MainActivity supplies
 * the pager. swipeTo moves it without animation and drains the main looper, and shownPage picks
 * the child whose left edge matches the pager's scroll offset. One test walks every position and
 * compares the name, the day, the image resource and both typefaces. The other visits the far end
 * and comes back, then checks which pages stay attached.
 */
package rendanex.fan;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The artists' pages in the main screen's pager. */
@RunWith(RobolectricTestRunner.class)
public class ArtistsPagerTest {

    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final ViewPager artists = (ViewPager) main.findViewById(R.id.artists);

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static String font(View page, int id) {
        return shadowOf(((TextView) page.findViewById(id)).getTypeface()).getFontDescription().getFamilyName();
    }

    private View shownPage() {
        for (int i = 0; i < artists.getChildCount(); i++) {
            View page = artists.getChildAt(i);
            // Pages are laid out side by side and the pager scrolls to the current one, so the
            // shown page is the child whose left edge equals scrollX, and neighbours kept attached
            // do not match.
            if (page.getLeft() == artists.getScrollX()) {
                return page;
            }
        }
        throw new AssertionError("no page shown");
    }

    private void swipeTo(int position) {
        artists.setCurrentItem(position, false);
        // Idling lets the layout work posted by the page change run, so the children's positions
        // match the new item before shownPage looks at them.
        shadowOf(main.getMainLooper()).idle();
    }

    @Test
    public void eachPageShowsItsArtistImageNameAndDay() {
        String[][] expected = {
                {"Capitão Fausto", "Terça-Feira.4"}, {"Ena Pá 2000", "Quarta-Feira.5"}, {"Dillaz", "Quinta-Feira.6"},
                {"Ninja Kore", "Quinta-Feira.6"}, {"Virgul", "Sexta-Feira.7"}, {"HMB", "Sábado.8"}};
        int[] images = {R.drawable.captfausto, R.drawable.enapa2000, R.drawable.dillaz, R.drawable.ninjakore, R.drawable.virgul, R.drawable.hmb};
        // The count is checked first because the loop visits only the expected positions and would
        // not notice an extra page.
        assertEquals(expected.length, artists.getAdapter().getCount());
        for (int position = 0; position < expected.length; position++) {
            swipeTo(position);
            View page = shownPage();
            assertEquals(expected[position][0], text(page, R.id.artist_name));
            assertEquals(expected[position][1], text(page, R.id.artist_day));
            // getCreatedFromResId is Robolectric's record of the drawable resource the image was
            // made from.
            assertEquals(images[position], shadowOf(((ImageView) page.findViewById(R.id.artist_image)).getDrawable()).getCreatedFromResId());
            // Robolectric's typeface shadow reports an asset-loaded font's family name as its
            // asset path, so the path is compared.
            assertEquals("fonts/BebasNeue Bold.otf", font(page, R.id.artist_name));
            assertEquals("fonts/BebasNeue Book.otf", font(page, R.id.artist_day));
        }
    }

    @Test
    public void discardedPagesLeaveThePagerAndComeBack() {
        swipeTo(5);
        swipeTo(0);

        List<String> attached = new ArrayList<>();
        for (int i = 0; i < artists.getChildCount(); i++) {
            attached.add(text(artists.getChildAt(i), R.id.artist_name));
        }
        // With the pager's default offscreen limit of one, position 0 keeps only pages 0 and 1, so
        // the pages created on the way to the last position must have been removed again.
        assertEquals(Arrays.asList("Capitão Fausto", "Ena Pá 2000"), attached);
    }
}
