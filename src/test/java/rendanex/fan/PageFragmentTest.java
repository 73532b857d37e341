/*
 * Checks that a PageFragment given a "count" argument of 3 shows "Board 3" in its artist_name view
 * once it is added to a bare FragmentActivity's content view.
 */
package rendanex.fan;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PageFragmentTest {

    @Test
    public void showsTheBoardOfItsCount() {
        PageFragment board = new PageFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("count", 3);
        board.setArguments(arguments);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow runs the transaction synchronously, so the fragment's view exists when the
        // assertion reads it.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, board).commitNow();

        assertEquals("Board 3", ((TextView) board.getView().findViewById(R.id.artist_name)).getText().toString());
    }
}
