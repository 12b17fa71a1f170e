package com.DalveVik.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.DalveVik.Fragment.HomeFragment;
import com.DalveVik.Fragment.MoreFragment;
import com.DalveVik.Fragment.SmartAppFragment;
import com.DalveVik.R;

/**
 * Launcher. The Home, Smart App and Menu pages sit in a ViewPager under a bottom bar whose items
 * follow Settings.FragPos: Home (0), Submit Your Map (1), My Property (2), Smart App (3), Menu (4).
 * Items 1 and 2 open the Home page's dialogs instead of a page.
 */
public class MainActivity extends AppCompatActivity {
	ViewPager viewPager;
	HomeFragment homeFragment = new HomeFragment();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		viewPager = findViewById(R.id.viewpager);
		final Fragment[] pages = {homeFragment, new SmartAppFragment(), new MoreFragment()};
		// The default behaviour calls setUserVisibleHint, through which each page records FragPos.
		viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				return pages[position];
			}

			@Override
			public int getCount() {
				return pages.length;
			}
		});

		LinearLayout bottombar = findViewById(R.id.bottombar);
		for (int i = 0; i < bottombar.getChildCount(); i++) {
			final int item = i;
			bottombar.getChildAt(i).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (item == 1) {
						homeFragment.showDialog(MainActivity.this);
					} else if (item == 2) {
						homeFragment.showDialog2(MainActivity.this);
					} else {
						viewPager.setCurrentItem(item == 0 ? 0 : item - 2);
					}
				}
			});
		}
	}
}
