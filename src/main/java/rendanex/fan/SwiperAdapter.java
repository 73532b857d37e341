/*
 * Supplies a pager with one artist page per drawable in img. Each page is inflated, given its
 * image and the name and day picked by position, styled with two asset fonts, added to the
 * container and returned as its own key, which destroyItem later removes. The switch cases must
 * stay in the same order as img.
 */
package rendanex.fan;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SwiperAdapter extends PagerAdapter {


    //Imagens dos artistas, pela ordem das páginas
    private int[] img = {R.drawable.captfausto, R.drawable.enapa2000, R.drawable.dillaz, R.drawable.ninjakore, R.drawable.virgul, R.drawable.hmb};

    private Context ctx;
    private LayoutInflater inflater;

    public SwiperAdapter(Context context) {
        this.ctx = context;
    }

    @Override
    public int getCount() {
        // The page count comes from the image array, so a new artist needs both a drawable here
        // and a switch case; a position without a case keeps the layout's own texts.
        return img.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the inflated view itself, so an identity check is
        // enough; the cast expects the layout root to be a RelativeLayout.
        return view == ((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.page_fragment_layout, container, false);

        // Both fonts are read from assets again for every page created.
        Typeface thin_font = Typeface.createFromAsset(v.getContext().getAssets(), "fonts/BebasNeue Book.otf");
        Typeface bold_font = Typeface.createFromAsset(v.getContext().getAssets(), "fonts/BebasNeue Bold.otf");

        ImageView imageView = (ImageView) v.findViewById(R.id.artist_image);
        // position indexes img directly, so it must stay below getCount.
        imageView.setImageResource(img[position]);

        TextView artist_name = (TextView) v.findViewById(R.id.artist_name);
        TextView artist_day = (TextView) v.findViewById(R.id.artist_day);

        //Altera os textos
        switch(position){
            case 0: //Capitao Fausto
                artist_name.setText("Capitão Fausto");
                artist_day.setText("Terça-Feira.4");

                break;
            case 1: //ENA PA 2000
                artist_name.setText("Ena Pá 2000");
                artist_day.setText("Quarta-Feira.5");
                break;
            case 2: //Dillaz
                artist_name.setText("Dillaz");
                artist_day.setText("Quinta-Feira.6");
                break;
            case 3: //Ninja Kore
                artist_name.setText("Ninja Kore");
                artist_day.setText("Quinta-Feira.6");
                break;
            case 4: //Virgul
                artist_name.setText("Virgul");
                artist_day.setText("Sexta-Feira.7");
                break;
            case 5: //HMB
                artist_name.setText("HMB");
                artist_day.setText("Sábado.8");
                break;

        }


        artist_name.setTypeface(bold_font);
        artist_day.setTypeface(thin_font);



        // Attaching here is needed because inflate was called with attachToRoot false.
        container.addView(v);
        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page view that instantiateItem added, so a page the pager discards no
        // longer stays attached to the container.
        container.removeView((View) object);
    }
}
