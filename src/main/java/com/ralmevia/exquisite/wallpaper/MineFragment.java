/*
 * Inflates the mine screen and wires get_collection to MineClickListener type 0 and get_rating to
 * type 1. Each lookup is null-checked, so a layout missing either id still inflates, and the
 * missing button simply gets no handler.
 */
package com.ralmevia.exquisite.wallpaper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class MineFragment extends Fragment {
    @Override
    public final View t(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        View getCollectionButton = view.findViewById(R.id.get_collection);
        if (getCollectionButton != null) {
            getCollectionButton.setOnClickListener(new MineClickListener(this, 0));
        }
        View getRatingButton = view.findViewById(R.id.get_rating);
        if (getRatingButton != null) {
            getRatingButton.setOnClickListener(new MineClickListener(this, 1));
        }
        return view;
    }
}
