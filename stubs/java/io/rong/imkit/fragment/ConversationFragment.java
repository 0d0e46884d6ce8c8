// Stand-in for RongCloud's ConversationFragment (io.rong.imkit.fragment), a chat service no registry serves.
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Shows the title of the conversation its activity was opened for (the rong:// data); no
 * messages are sent or received.
 */
public class ConversationFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        Uri data = getActivity().getIntent().getData();
        if (data != null) {
            view.setText(data.getQueryParameter("title"));
        }
        return view;
    }

    /** Nothing inside handles back. */
    public boolean onBackPressed() {
        return false;
    }
}
