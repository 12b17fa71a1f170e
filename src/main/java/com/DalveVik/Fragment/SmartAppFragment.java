/*
 * Shows the Smart App tab as an inflated layout with a glowing title, and writes 3 into the shared
 * Settings.FragPos when the tab becomes visible.
 */
package com.DalveVik.Fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.DalveVik.R;
import com.DalveVik.Utils.Settings;

public class SmartAppFragment extends Fragment {
    View view;
    public TextView topbartext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_smartapp, container, false);
        topbartext = view.findViewById(R.id.topbartext);
        topbartext.setText("Smart App");
        // A radius of 25 with zero offsets draws a white glow centred behind the title.
        topbartext.setShadowLayer(25, 0, 0, Color.WHITE);

        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {

            Settings.FragPos = 3;
        } else if (isVisibleToUser) {
            Settings.FragPos = 3;
        }
    }

}
