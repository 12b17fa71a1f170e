/*
 * Builds the menu tab from six cards in the inflated layout, each opening a screen or a dialog.
 * Three of those dialogs list strings from arrays in Utils through the inner CustomAdapter.
 * Clicking a row starts WebViewActivity, MonumentActivity or MonumentEntryFees, or shows a
 * blocking OK dialog, and then closes the list dialog. The three list dialogs share the layout
 * dialog_listview and differ only in title, array and how a position maps to a target, so changing
 * an array's order must be matched in its click handler. When the tab becomes visible it writes 4
 * into the shared Settings.FragPos.
 */
package com.DalveVik.Fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.DalveVik.Activity.AboutUs;
import com.DalveVik.Activity.MonumentActivity;
import com.DalveVik.Activity.MonumentEntryFees;
import com.DalveVik.Activity.WebViewActivity;
import com.DalveVik.R;
import com.DalveVik.Utils.FontAwesome;
import com.DalveVik.Utils.Settings;
import com.DalveVik.Utils.Utils;

public class MoreFragment extends Fragment {
    View view;
    public TextView topbartext;
    FontAwesome indicator1, indicator2, indicator3, indicator4;
    /**
     * In order, cardView to cardView6 open the Project dialog, the information web page, the
     * Colonies dialog, the Monument dialog, the AboutUs screen and a Coming Soon notice.
     */
    CardView cardView, cardView2, cardView3, cardView4, cardView5, cardView6;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; attaching it here as well would give the view two parents.
        view = inflater.inflate(R.layout.fragment_more, container, false);
        topbartext = view.findViewById(R.id.topbartext);
        cardView = view.findViewById(R.id.cardView);
        cardView2 = view.findViewById(R.id.cardView2);
        cardView3 = view.findViewById(R.id.cardView3);
        cardView4 = view.findViewById(R.id.cardView4);
        cardView5 = view.findViewById(R.id.cardView5);
        cardView6 = view.findViewById(R.id.cardView6);
        indicator1 = view.findViewById(R.id.indicator1);
        indicator2 = view.findViewById(R.id.indicator2);
        indicator3 = view.findViewById(R.id.indicator3);
        indicator4 = view.findViewById(R.id.indicator4);

        topbartext.setText("Menu");
        // A radius of 25 with zero x and y offsets draws a white glow centred behind the title
        // text.
        topbartext.setShadowLayer(25, 0, 0, Color.WHITE);

        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(getActivity());
            }
        });

        cardView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), WebViewActivity.class);
                // Each WebViewActivity and MonumentActivity launch in this class differs only in
                // the string under the TEXT key, so these strings have to match what those
                // activities expect.
                i.putExtra("TEXT", "INFORMATION");
                startActivity(i);
            }
        });

        cardView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog2(getActivity());
            }
        });

        cardView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog3(getActivity());
            }
        });

        cardView5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), AboutUs.class);
                startActivity(i);
            }
        });

        cardView6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOKDialog(getActivity(), "Coming Soon");
            }
        });


        return view;
    }

    /**
     * Static so that any Activity can show a message without a fragment instance. Both
     * setCanceledOnTouchOutside and setCancelable are false, so neither an outside tap nor the
     * back key closes the dialog, and btnOk's dismiss is the only way out.
     */
    public static void showOKDialog(Activity activity, String body) {
        final Dialog d = new Dialog(activity);
        d.setContentView(R.layout.ok_dialog);
        d.setCanceledOnTouchOutside(false);
        d.setCancelable(false);
        // getAttributes returns the window's own attribute object, so setting windowAnimations on
        // it applies the DialogAnimation style without a call to setAttributes.
        WindowManager.LayoutParams wmlp = d.getWindow().getAttributes();
        wmlp.windowAnimations = R.style.DialogAnimation;

        TextView optionText = d.findViewById(R.id.optiontext);
        TextView btnOk = d.findViewById(R.id.btnOk);

        optionText.setText(body);

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });

        // The dialog spans the full screen width (for example, 1080 px on a 1080 px wide screen).
        d.getWindow().setLayout(Utils.getScreenWidth(activity), ViewGroup.LayoutParams.WRAP_CONTENT);
        d.show();
    }

    /**
     * Opens the Project list built from Utils.optionone. Row 1 opens the completed-project page,
     * rows 0 and 2 show Coming Soon, and any other row only closes the list.
     */
    public void showDialog(final Activity activity) {
        final Dialog d = new Dialog(activity);
        d.setContentView(R.layout.dialog_listview);
        // Only outside taps are blocked here; setCancelable is not called, so unlike showOKDialog
        // the back key still cancels this dialog.
        d.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams wmlp = d.getWindow().getAttributes();
        // Centred and full width, set through the same live attributes; the width is applied again
        // by setLayout after show.
        wmlp.gravity = Gravity.CENTER;
        wmlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wmlp.windowAnimations = R.style.DialogAnimation;

        TextView instruction = d.findViewById(R.id.instruction);
        TextView btnDialog = d.findViewById(R.id.btndialog);

        instruction.setText("Project");
        btnDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });

        ListView listview = d.findViewById(R.id.listview);
        CustomAdapter adapter = new CustomAdapter(activity, Utils.optionone);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {

                // position is the row index in Utils.optionone, so rows past index 2 reach no
                // branch and only dismiss.
                if (position == 0) {
                    // This opens a second dialog on top; the list dialog is dismissed right after,
                    // which leaves the OK dialog alone on screen.
                    showOKDialog(getActivity(), "Coming Soon");
                } else if (position == 1) {
                    Intent i = new Intent(activity, WebViewActivity.class);
                    i.putExtra("TEXT", "COMPLETED_PROJECT");
                    startActivity(i);
                } else if (position == 2) {
                    showOKDialog(getActivity(), "Coming Soon");
                }
                // Runs after every branch, Coming Soon included, so the list always closes once a
                // row is tapped.
                d.dismiss();
            }
        });

        d.show();
        // The size is set after show(), so a MATCH_PARENT width with content height is the last
        // layout applied to the window.
        d.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Uses the same dialog as showDialog, titled Colonies and backed by Utils.optiontwo. Rows 0 to
     * 2 open the approved, unauthorised and blacklist colony pages in WebViewActivity.
     */
    public void showDialog2(final Activity activity) {
        final Dialog d = new Dialog(activity);
        d.setContentView(R.layout.dialog_listview);
        d.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams wmlp = d.getWindow().getAttributes();
        wmlp.gravity = Gravity.CENTER;
        wmlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wmlp.windowAnimations = R.style.DialogAnimation;

        TextView instruction = d.findViewById(R.id.instruction);
        TextView btnDialog = d.findViewById(R.id.btndialog);


        instruction.setText("Colonies");
        btnDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });

        ListView listview = d.findViewById(R.id.listview);
        CustomAdapter adapter = new CustomAdapter(activity, Utils.optiontwo);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Any row past index 2 matches no branch and only closes the dialog.
                if (position == 0) {
                    Intent i = new Intent(activity, WebViewActivity.class);
                    i.putExtra("TEXT", "APPROVED_COLONIES");
                    startActivity(i);
                } else if (position == 1) {
                    Intent i = new Intent(getActivity(), WebViewActivity.class);
                    i.putExtra("TEXT", "UNAUTHORISED_COLONIES");
                    startActivity(i);
                } else if (position == 2) {
                    Intent i = new Intent(getActivity(), WebViewActivity.class);
                    i.putExtra("TEXT", "BLACKLIST_COLONIES");
                    startActivity(i);
                }

                d.dismiss();
            }
        });

        d.show();
        d.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Builds the Monument list from Utils.optionthree. Rows 0 to 4 open MonumentActivity with one
     * monument key each, row 5 opens MonumentEntryFees, and row 6 opens the other-monuments web
     * page. Inserting or reordering entries in that array changes which screen each label opens.
     */
    public void showDialog3(final Activity activity) {
        final Dialog d = new Dialog(activity);
        d.setContentView(R.layout.dialog_listview);
        d.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams wmlp = d.getWindow().getAttributes();
        wmlp.gravity = Gravity.CENTER;
        wmlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wmlp.windowAnimations = R.style.DialogAnimation;

        TextView instruction = d.findViewById(R.id.instruction);
        TextView btnDialog = d.findViewById(R.id.btndialog);


        instruction.setText("Monument");
        btnDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });

        ListView listview = d.findViewById(R.id.listview);
        CustomAdapter adapter = new CustomAdapter(activity, Utils.optionthree);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                if (position == 0) {
                    Intent i = new Intent(activity, MonumentActivity.class);
                    i.putExtra("TEXT", "TAJ_MAHAL");
                    startActivity(i);
                } else if (position == 1) {
                    Intent i = new Intent(activity, MonumentActivity.class);
                    i.putExtra("TEXT", "AGRA_FORT");
                    startActivity(i);
                } else if (position == 2) {
                    Intent i = new Intent(activity, MonumentActivity.class);
                    i.putExtra("TEXT", "FATEHPUR_SIKRI");
                    startActivity(i);
                } else if (position == 3) {
                    Intent i = new Intent(activity, MonumentActivity.class);
                    i.putExtra("TEXT", "ITMAD_UD_DAULAH");
                    startActivity(i);
                } else if (position == 4) {
                    Intent i = new Intent(activity, MonumentActivity.class);
                    i.putExtra("TEXT", "SIKANDRA");
                    startActivity(i);
                } else if (position == 5) {
                    // This is the only target in the class started without a TEXT extra.
                    Intent i = new Intent(activity, MonumentEntryFees.class);
                    startActivity(i);
                } else if (position == 6) {
                    Intent i = new Intent(activity, WebViewActivity.class);
                    i.putExtra("TEXT", "OTHER_MONUMENTS");
                    startActivity(i);
                }

                d.dismiss();
            }
        });

        d.show();
        d.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Feeds a string array to the dialog ListViews, one row per element, with each row drawn from
     * the layout list_item_new.
     */
    public class CustomAdapter extends BaseAdapter {

        private String[] mValues;
        private Context mContext;
        LayoutInflater inflater;

        public CustomAdapter(Context context, String[] values) {

            mValues = values;
            mContext = context;
            // The inflater is fetched once from the given context and reused for every row.
            inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            // The row count equals the array length, so an empty array gives an empty list; the
            // array must not be null.
            return mValues.length;
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself rather than the string, so getItem(2) gives 2. The click
            // handlers above switch on position directly and never call this.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // Each call inflates a fresh row and fills its tv with mValues[position], so position
            // must lie between 0 and getCount()-1.
            View vi = inflater.inflate(R.layout.list_item_new, null);
            TextView tv = vi.findViewById(R.id.tv);
            tv.setText(mValues[position]);
            return vi;
        }


    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            Settings.FragPos = 4;
        } else if (isVisibleToUser) {
            Settings.FragPos = 4;
        }
    }

}
