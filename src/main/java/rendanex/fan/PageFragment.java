/*
 * Shows one page whose label is "Board " followed by the integer passed under the "count"
 * argument.
 */
package rendanex.fan;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class PageFragment extends Fragment {
    TextView artist;

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // With attachToRoot false, the fragment machinery adds the returned view to the container.
        View view = inflater.inflate(R.layout.page_fragment_layout, container, false);
        artist = (TextView) view.findViewById(R.id.artist_name);
        // getInt yields 0 when "count" is absent; for count 3 the label reads "Board 3".
        String data = Integer.toString(getArguments().getInt("count"));
        artist.setText("Board " + data);
        return view;
    }

}
