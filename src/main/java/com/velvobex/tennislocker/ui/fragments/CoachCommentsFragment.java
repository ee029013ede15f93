package com.velvobex.tennislocker.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvobex.tennislocker.DailyEvalPresenter;
import com.velvobex.tennislocker.R;
import com.velvobex.tennislocker.models.DailyEval;

/**
 * Fragment to display the coach comments of a daily eval, or a note that there were no coach
 * comments for this daily eval.
 */
public class CoachCommentsFragment extends Fragment implements DailyEvalPresenter {

    /**
     * Keeps the latest eval even before the view exists. setDailyEval may run before onCreateView,
     * and the observer receives the stored value once it becomes active.
     */
    private MutableLiveData<DailyEval> mDailyEval = new MutableLiveData<>();

    @BindView(R.id.tv_coach_comments) TextView mCoachCommentsTv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_coach_comments, container, false);

        ButterKnife.bind(this, view);

        // Observed with the fragment's view as lifecycle owner. Updates arrive only while the view
        // is at least started.
        mDailyEval.observe(getViewLifecycleOwner(), new Observer<DailyEval>() {
            @Override
            public void onChanged(DailyEval dailyEval) {

                // A null eval leaves the text already shown unchanged.
                if(dailyEval == null) {
                    return;
                }

                // Null or empty comments show the no_coach_comments string instead of a blank
                // view.
                String coachComments = dailyEval.getCoachComments() != null && !dailyEval.getCoachComments().isEmpty()? dailyEval.getCoachComments() :
                        getString(R.string.no_coach_comments);

                mCoachCommentsTv.setText(coachComments);
            }
        });
        return view;
    }

    @Override
    public void setDailyEval(DailyEval dailyEval) {
        // setValue must be called on the main thread.
        mDailyEval.setValue(dailyEval);
    }
}
