package com.galberio.daylightclock.moreui;

import androidx.fragment.app.Fragment;

import com.galberio.daylightclock.R;

// lists the libraries the app ships and their licences
public class LicensesFragment extends Fragment {
    public LicensesFragment() {
        super(R.layout.fragment_licenses);
    }
}
