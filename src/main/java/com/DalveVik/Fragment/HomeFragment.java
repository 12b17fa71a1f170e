/*
 * Builds the home screen: an auto-cycling image banner, a row of option tiles over a collapsible
 * service panel, and a card pager that two tabs switch between a fixed list of news cards and a
 * fixed list of tender cards. onCreateView inflates the layout, keeps the tab views in fields, and
 * installs listeners that share the panel: the first tile toggles it, the other tiles hide it
 * before acting, and Back closes it before finishing the activity. Each tab listener restyles both
 * tabs, refills its list and attaches a new adapter, so the pager shows whichever tab was tapped
 * last. The inner adapters turn each entry into a card whose read-more link opens the entry's URL
 * with ACTION_VIEW, and three helpers show a message dialog and two list dialogs.
 */
package com.DalveVik.Fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.DalveVik.Activity.DocumentPDFView;
import com.DalveVik.Activity.LoginActivity;
import com.DalveVik.Activity.RegistrationActivity;
import com.DalveVik.Activity.WebViewActivity;
import com.DalveVik.Adapter.SliderAdapter;
import com.DalveVik.DataModel.NewsDataModel;
import com.DalveVik.DataModel.SliderData;
import com.DalveVik.DataModel.TenderModel;
import com.DalveVik.R;
import com.DalveVik.Utils.Settings;
import com.DalveVik.Utils.Utils;
import com.github.islamkhsh.CardSliderAdapter;
import com.github.islamkhsh.CardSliderViewPager;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;

/**
 * The fields hold state that outlives one onCreateView call, because the fragment instance can
 * survive while its view is rebuilt.
 */
public class HomeFragment extends Fragment {
    /**
     * The four values handed to SliderData, one per banner slide, in this order.
     */
    String url1 = "Image1";
    String url2 = "Image2";
    String url3 = "Image3";
    String url4 = "Image4";
    boolean TF = false;
    /**
     * Selected (red) and unselected (grey) tab backgrounds, loaded once in onCreateView and
     * swapped between lay1 and lay2 by the tab listeners.
     */
    Drawable red,grey;
    /**
     * lay1 is the tab that shows news and lay2 the tab that shows tenders. They, and the texts and
     * icons below, are fields so both tab listeners can restyle them.
     */
    RelativeLayout lay1,lay2;
    TextView text1,text2;
    ImageView imageView1,imageView2;
    /**
     * Backing lists for the two card adapters. Each adapter keeps a reference to the list rather
     * than its own copy, so refilling a list changes what any adapter built on it returns.
     */
    ArrayList<NewsDataModel> newsList = new ArrayList<>();
    ArrayList<TenderModel> tenderList = new ArrayList<>();
    private boolean fragmentOnCreated = false;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_home, container, false);

        ArrayList<SliderData> list = new ArrayList<>();
        SliderView sliderView = root.findViewById(R.id.slider);
        LinearLayout optionLayout = root.findViewById(R.id.option);
        LinearLayout option2Layout = root.findViewById(R.id.option2);
        LinearLayout option3Layout = root.findViewById(R.id.option3);
        LinearLayout option6Layout = root.findViewById(R.id.option6);
        LinearLayout option7Layout = root.findViewById(R.id.option7);
        LinearLayout option8Layout = root.findViewById(R.id.option8);
        LinearLayout option9Layout = root.findViewById(R.id.option9);
        lay1 = root.findViewById(R.id.lay1);
        lay2 = root.findViewById(R.id.lay2);
        text1 = root.findViewById(R.id.text1);
        text2 = root.findViewById(R.id.text2);
        imageView1 = root.findViewById(R.id.imageView1);
        imageView2 = root.findViewById(R.id.imageView2);


        // The starting look marks the news tab as selected, the same styling lay1's listener
        // applies, and matches the news adapter set on the pager below.
        red = getActivity().getResources().getDrawable(R.drawable.tab_bg2);
        grey = getActivity().getResources().getDrawable(R.drawable.tab_bg);
        lay1.setBackground(red);
        lay2.setBackground(grey);
        text1.setTextColor(getActivity().getResources().getColor(R.color.white));
        text2.setTextColor(getActivity().getResources().getColor(R.color.middleGray));
        imageView1.setColorFilter(Color.WHITE);
        // The unselected icon tint is fully opaque RGB 87, 87, 87, the same value the tab
        // listeners use.
        imageView2.setColorFilter(Color.argb(255, 87, 87, 87));


        LinearLayout onlineserveoptions = root.findViewById(R.id.onlineserveoptions);
        CardSliderViewPager cardSliderViewPager = root.findViewById(R.id.cardSliderViewPager);

        // The banner shows these four slides in the order added.
        list.add(new SliderData(url1));
        list.add(new SliderData(url2));
        list.add(new SliderData(url3));
        list.add(new SliderData(url4));

        SliderAdapter adapter = new SliderAdapter(getActivity(), list);

        sliderView.setAutoCycleDirection(0);

        sliderView.setSliderAdapter(adapter);

        sliderView.setScrollTimeInSec(3); //set scroll delay in seconds

        sliderView.setIndicatorSelectedColor(Color.parseColor("#a3211c"));

        sliderView.setAutoCycle(true);

        sliderView.startAutoCycle();

        // The list is a field, so without this clear a second onCreateView on the same fragment
        // would append four more entries and the pager would show eight cards.
        newsList.clear();
        newsList.add(new NewsDataModel("Important Information Regarding E-Auction in Agra Development...", "30-03-22", "http://portal.example/admin/Images/NewsAndEventSlider/22032022030518005.jpeg"));
        newsList.add(new NewsDataModel("Important Information Regarding E-Auction in Agra Development...", "14-02-22", "http://portal.example/pdf/ADA_AuctionExtended_2022-03-11.jpeg"));
        newsList.add(new NewsDataModel("Details of successful applicants in e-auction as on 07.01.2022", "07-01-2022", "http://portal.example/successful_allotted_property_details5.aspx"));
        newsList.add(new NewsDataModel("Details of successful applicants in e-auction as on 31.12.2021", "31-12-21", "http://portal.example/successful_allotted_property_details4.aspx"));

        // News is the default pager content, to match the tab styling set above.
        NewsAdapter newsAdapter = new NewsAdapter(newsList);
        cardSliderViewPager.setAdapter(newsAdapter);

        // The first tile only shows or hides the service panel. Any state other than VISIBLE, GONE
        // or INVISIBLE, counts as hidden and is switched to VISIBLE.
        optionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onlineserveoptions.getVisibility() == View.VISIBLE) {
                    onlineserveoptions.setVisibility(View.GONE);
                }else {
                    onlineserveoptions.setVisibility(View.VISIBLE);
                }
            }
        });

        // Each remaining tile hides the panel before it acts, so the panel is closed when the user
        // returns from the screen or dialog it opens. The TEXT extra is how WebViewActivity is
        // told which page to show; this tile sends E-TENDER.
        option2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onlineserveoptions.getVisibility() == View.VISIBLE) {
                    onlineserveoptions.setVisibility(View.GONE);
                }
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("TEXT", "E-TENDER");
                startActivity(intent);
            }
        });

        // Same pattern as the tile above, sending E-AUCTION in the TEXT extra.
        option3Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onlineserveoptions.getVisibility() == View.VISIBLE) {
                    onlineserveoptions.setVisibility(View.GONE);
                }
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("TEXT", "E-AUCTION");
                startActivity(intent);
            }
        });

        // This tile and the next open no screen; they show a message dialog with the text Coming
        // Soon.
        option6Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onlineserveoptions.getVisibility() == View.VISIBLE) {
                    onlineserveoptions.setVisibility(View.GONE);
                }
                showOKDialog(getActivity(), "Coming Soon");
            }
        });

        option7Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onlineserveoptions.getVisibility() == View.VISIBLE) {
                    onlineserveoptions.setVisibility(View.GONE);
                }
                showOKDialog(getActivity(), "Coming Soon");
            }
        });

        // Same WebViewActivity path, sending PARTICIPATEINEAUCTION.
        option8Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onlineserveoptions.getVisibility() == View.VISIBLE) {
                    onlineserveoptions.setVisibility(View.GONE);
                }
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("TEXT", "PARTICIPATEINEAUCTION");
                startActivity(intent);
            }
        });

        // Opens DocumentPDFView with no extras.
        option9Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onlineserveoptions.getVisibility() == View.VISIBLE) {
                    onlineserveoptions.setVisibility(View.GONE);
                }
                Intent intent = new Intent(getActivity(), DocumentPDFView.class);
                startActivity(intent);
            }
        });

        // Selecting the news tab restyles both tabs and then rebuilds the news cards. Because
        // newsList is a field, the clear keeps repeated taps from growing it: two taps in a row
        // still leave four entries, not eight.
        lay1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                lay1.setBackground(red);
                lay2.setBackground(grey);
                text1.setTextColor(getActivity().getResources().getColor(R.color.white));
                text2.setTextColor(getActivity().getResources().getColor(R.color.middleGray));
                imageView1.setColorFilter(Color.WHITE);
                imageView2.setColorFilter(Color.argb(255, 87, 87, 87));

                newsList.clear();
                newsList.add(new NewsDataModel("Important Information Regarding E-Auction in Agra Development...", "30-03-22", "http://portal.example/admin/Images/NewsAndEventSlider/22032022030518005.jpeg"));
                newsList.add(new NewsDataModel("Important Information Regarding E-Auction in Agra Development...", "14-02-22", "http://portal.example/pdf/ADA_AuctionExtended_2022-03-11.jpeg"));
                newsList.add(new NewsDataModel("Details of successful applicants in e-auction as on 07.01.2022", "07-01-2022", "http://portal.example/successful_allotted_property_details5.aspx"));
                newsList.add(new NewsDataModel("Details of successful applicants in e-auction as on 31.12.2021", "31-12-21", "http://portal.example/successful_allotted_property_details4.aspx"));


                // Setting a new adapter replaces whichever adapter the pager had, including the
                // tender adapter.
                NewsAdapter newsAdapter = new NewsAdapter(newsList);
                cardSliderViewPager.setAdapter(newsAdapter);
            }
        });

        // Mirror of the news tab: it swaps the styling and loads the six tender entries. The clear
        // keeps a second tap at six cards rather than twelve.
        lay2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lay1.setBackground(grey);
                lay2.setBackground(red);
                text1.setTextColor(getActivity().getResources().getColor(R.color.middleGray));
                text2.setTextColor(getActivity().getResources().getColor(R.color.white));
                imageView1.setColorFilter(Color.argb(255, 87, 87, 87));
                imageView2.setColorFilter(Color.WHITE);

                tenderList.clear();
                tenderList.add(new TenderModel("Cafeteria Canteen in ADA", "EOI for CafeteriaCanteen in ADA ", "29-12-2021", "http://portal.example/pdf/CAFETERIA%20_CANTEEN_AT_ADA.jpeg"));
                tenderList.add(new TenderModel("EOI for Club house, ADA heights", "EOI for Club house, ADA heights", "29-12-2021", "http://portal.example/pdf/EOI_for_Club_house,_ADA_heights.jpeg"));
                tenderList.add(new TenderModel("Corrigendum for RFP of 11 sidhi lawn", "Corrigendum for RFP of 11 sidhi lawn ", "29-12-2021", "http://portal.example/pdf/999-converted%20(1).pdf"));
                tenderList.add(new TenderModel("EOI for community center, ashok nagar", "EOI for community center, ashok nagar ", "29-12-2021", "http://portal.example/pdf/ashok%20nagar.pdf"));
                tenderList.add(new TenderModel("Change of Account no. For RTGS/NEFT of EMD, tender fees for E-tender", "Change of Account no. For RTGS/NEFT of EMD, tender fees for E-tender ", "30-12-2021", "http://portal.example/pdf/RTGSNEFT-of-EMD.JPEG"));
                tenderList.add(new TenderModel("Presentation on I Love Agra Selfie point, ADA", "Presentation on I Love Agra Selfie point, ADA ", "03-01-2022", "http://portal.example/pdf/RTGSNEFT-of-EMD.JPEG"));

                TenderAdapter tenderAdapter = new TenderAdapter(tenderList);
                cardSliderViewPager.setAdapter(tenderAdapter);
            }
        });


        // The callback is tied to the fragment view's lifecycle, so it is removed with the view
        // whose panel it reads, and each new view adds its own.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Back first closes an open service panel. Only when the panel is already hidden
                // does it finish the hosting activity. Because this callback is enabled, the
                // default Back handling does not run while it is registered.
                if (onlineserveoptions.getVisibility() == View.VISIBLE) {
                    onlineserveoptions.setVisibility(View.GONE);
                }else {
                    getActivity().finish();
                }
            }
        });

        return root;
    }

    /**
     * Shows a one-button message dialog. Outside taps and Back are both disabled, so only the OK
     * button closes it. It is static and takes the activity as a parameter, so it needs no
     * fragment instance.
     */
    public static void showOKDialog(final Activity activity, String datashow) {
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.ok_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // The window animation is set on the window attributes before the dialog is shown.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        TextView data = dialog.findViewById(R.id.optiontext);
        TextView btnOk = dialog.findViewById(R.id.btnOk);
        data.setText(datashow);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The dialog is as wide as the screen. For example, a width of 1080 px gives a 1080 px
        // dialog.
        dialog.getWindow().setLayout(Utils.getScreenWidth(activity), WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();

    }

    /**
     * Shows a list dialog titled Submit Your Map, with rows from Utils.mapoption. Tapping a row or
     * the button only dismisses the dialog. Outside taps are disabled, but setCancelable is not
     * called, so Back can still cancel it.
     */
    public void showDialog(final Activity activity) {
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_listview);
        dialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        // The dialog is centred and given full width through its window attributes before it is
        // shown.
        wmlp.gravity = Gravity.CENTER;
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.windowAnimations = R.style.DialogAnimation;
        final TextView title = dialog.findViewById(R.id.instruction);
        TextView button = dialog.findViewById(R.id.btndialog);
        title.setText("Submit Your Map");


        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        ListView listView = dialog.findViewById(R.id.listview);
        CustomAdapter adapter = new CustomAdapter(activity, Utils.mapoption);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
            }
        });

        dialog.show();
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Same list dialog, titled My Property, with rows from Utils.loginregister. The row position
     * picks the next screen, so it depends on the order of that array.
     */
    public void showDialog2(final Activity activity) {
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_listview);
        dialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        wmlp.gravity = Gravity.CENTER;
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.windowAnimations = R.style.DialogAnimation;
        final TextView title = dialog.findViewById(R.id.instruction);
        TextView button = dialog.findViewById(R.id.btndialog);
        title.setText("My Property");


        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        ListView listView = dialog.findViewById(R.id.listview);
        CustomAdapter adapter = new CustomAdapter(activity, Utils.loginregister);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 opens RegistrationActivity and position 1 opens LoginActivity. Any
                // other position only dismisses the dialog, which happens after either start in
                // every case.
                if (position == 0) {
                    startActivity(new Intent(getActivity(), RegistrationActivity.class));
                } else if (position == 1) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                dialog.dismiss();
            }
        });

        dialog.show();
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Plain list adapter over a string array: row i shows mValues[i]. getItem and getItemId both
     * return the index itself, not the string, so callers work from the position.
     */
    public class CustomAdapter extends BaseAdapter {
        private String[] mValues;
        private Context mContext;
        LayoutInflater inflater;


        public CustomAdapter(Context context, String[] values) {

            this.mValues = values;
            this.mContext = context;
            // The inflater is fetched once here and reused for every row that getView builds.
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            // The row count follows the array length. A null array throws NullPointerException
            // here.
            return mValues.length;
        }

        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new row is inflated on every call and the passed-in view is not used. The null
            // parent means the row's root layout parameters are not resolved against the list.
            View vi = inflater.inflate(R.layout.list_item_new, null);
            TextView tv = vi.findViewById(R.id.tv);
            tv.setText(mValues[i]);
            return vi;
        }


    }

    /**
     * Card pager adapter over news entries. bindVH fills the headline and date and links read-more
     * to the entry's URL.
     */
    public class NewsAdapter extends CardSliderAdapter<NewsAdapter.NewsViewHolder> {
        private ArrayList<NewsDataModel> newslist;

        public NewsAdapter(ArrayList<NewsDataModel> newslist) {
            this.newslist = newslist;
        }

        @Override
        public int getItemCount() {
            return newslist.size();
        }

        @Override
        public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Utils.adjustFontScale(getResources().getConfiguration(), getActivity(), 0.82f);
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_list_items, parent, false);
            return new NewsViewHolder(view);
        }

        @Override
        public void bindVH(NewsViewHolder holder, int position) {
            holder.headlines.setText(newslist.get(position).getHeading());
            holder.date.setText(newslist.get(position).getDate());
            // The listener is set again on every bind and captures this bind's position, so a
            // reused card opens the URL of the entry it now shows. If no installed app can handle
            // the URI, startActivity throws ActivityNotFoundException.
            holder.readmore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(newslist.get(position).getUrl()));
                    startActivity(intent);
                }
            });
        }

        /**
         * Java runs these field initialisers after super(itemView) has set itemView, so each
         * lookup searches the card view passed in.
         */
        class NewsViewHolder extends RecyclerView.ViewHolder {
            TextView headlines = itemView.findViewById(R.id.headlines);
            TextView date = itemView.findViewById(R.id.date);
            TextView readmore = itemView.findViewById(R.id.readmore);

            public NewsViewHolder(View itemView) {
                super(itemView);
            }
        }
    }

    /**
     * Same structure as NewsAdapter over tender entries, with one more text line filled from
     * getDetail.
     */
    public class TenderAdapter extends CardSliderAdapter<TenderAdapter.TenderViewHolder> {
        private ArrayList<TenderModel> tenderlist;

        public TenderAdapter(ArrayList<TenderModel> tenderlist) {
            this.tenderlist = tenderlist;
        }

        @Override
        public int getItemCount() {
            return tenderlist.size();
        }

        @Override
        public TenderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Utils.adjustFontScale(getResources().getConfiguration(), getActivity(), 0.82f);
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.tender_list_items, parent, false);
            return new TenderViewHolder(view);
        }

        @Override
        public void bindVH(TenderViewHolder holder, int position) {
            holder.headlines.setText(tenderlist.get(position).getHeadline());
            holder.taglines.setText(tenderlist.get(position).getDetail());
            holder.date.setText(tenderlist.get(position).getDate());
            holder.readmore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // As in the news cards, the URL is taken from the entry at the position
                    // captured when the card was bound.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(tenderlist.get(position).getUrl()));
                    startActivity(intent);
                }
            });
        }

        class TenderViewHolder extends RecyclerView.ViewHolder {
            TextView headlines = itemView.findViewById(R.id.headlines);
            TextView taglines = itemView.findViewById(R.id.taglines);
            TextView date = itemView.findViewById(R.id.date);
            TextView readmore = itemView.findViewById(R.id.readmore);

            public TenderViewHolder(View itemView) {
                super(itemView);
            }
        }
    }

    /**
     * Sets Settings.FragPos to 0 whenever this fragment becomes visible to the user, whether or
     * not it is resumed. For example, true with isResumed() false takes the second branch and
     * still stores 0. A false hint leaves the value unchanged.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && isResumed()) {
            Settings.FragPos = 0;
        }
        else if(isVisibleToUser){
            Settings.FragPos = 0;
        }
    }


}
