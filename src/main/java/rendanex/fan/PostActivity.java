/*
 * Detail screen for one post. It reads a thumbnail location and a description from the launching
 * intent, loads the image with Picasso and shows the description in a bundled font. An up button
 * in the toolbar closes the screen.
 */
package rendanex.fan;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

public class PostActivity extends AppCompatActivity {

    ImageView p_thumb;
    String thumbnail;

    TextView p_desc;
    String description;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post);

        // Custom Toolbar

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Clearing the title leaves only the navigation button on the toolbar.
        getSupportActionBar().setTitle(null);
        // The up arrow shown here arrives as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Font

        Typeface thin_font = Typeface.createFromAsset(getAssets(), "fonts/BebasNeue Book.otf");

        // Para obter a descrição e o thumbnail enviados no Intent

        Intent intent = getIntent();

        // Both values are null if the launching intent did not set these extras.
        thumbnail = intent.getStringExtra("thumbnail");
        description = intent.getStringExtra("description");

        // Carregamento do thumbnail

        p_thumb = (ImageView) findViewById(R.id.p_thumbnail);
        // Picasso fetches the image asynchronously and fills p_thumb when it arrives, so onCreate
        // does not wait for it.
        Picasso.with(this).load(thumbnail).into(p_thumb);

        // Carregamento da descrição

        p_desc = (TextView) findViewById(R.id.p_description);
        p_desc.setText(description);

        // The font is read from assets on every onCreate, including after a configuration change.
        p_desc.setTypeface(thin_font);

    }

    // Botão para sair da atividade PostActivity
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean result;
        switch (item.getItemId()) {
            case android.R.id.home:
                // finish() closes this activity, so the previous one in the task shows again.
                finish();
                result = true;
                break;
            default:
                // Other items are left to the default handling, and its result is passed back
                // unchanged.
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }
}
