package app.main.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dallavex.frame.mylibrary.bean.HomeBean;
import com.dallavex.weizhipro.R;
import com.dallavex.weizhipro.ui.HomeFragment;
import com.dallavex.weizhipro.ui.ThreeFragment;
import com.dallavex.weizhipro.ui.TwoFragment;

import app.library.base.BasePresenter;
import app.library.base.BaseView;
import app.library.event.RxBus;

/**
 * Switches three fragments in one container in response to a radio group. setupTabs must run
 * first: it wires the click listeners, stores the fragment manager and group, and shows the home
 * tab. onCheckedChanged then maps each checked button to a tab index and calls showTab only when
 * the tab really changes. showTab hides every fragment made so far and shows or creates the
 * target, so each fragment is built lazily once and reused. Activity results are passed on to
 * every fragment made so far.
 */
public class HomeTabController extends BasePresenter<BaseView, HomeBean> implements RadioGroup.OnCheckedChangeListener {
    /**
     * The three fragments stay null until their tab is first shown.
     */
    public HomeFragment homeFragment;
    public TwoFragment twoFragment;
    public ThreeFragment threeFragment;
    public FragmentManager fragmentManager;
    /**
     * Replaced on every showTab call, because a committed transaction cannot be reused.
     */
    public FragmentTransaction fragmentTransaction;
    /**
     * Index of the shown tab. It starts at 0, matching the home tab shown by setupTabs.
     */
    public int currentTab = 0;
    /**
     * These indices are also the child positions in the radio group. The layout order must be
     * rbone, rbtwo, rbthree.
     */
    public int homeTabIndex = 0;
    public int twoTabIndex = 1;
    public int threeTabIndex = 2;
    public RadioGroup tabGroup;

    public HomeTabController(Context context) {
        super(context);
    }

    public void setupTabs(FragmentManager manager, RadioGroup radioGroup) {
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            // The loop index is copied so each listener keeps its own tab position.
            int index = i;
            View childAt = radioGroup.getChildAt(i);
            childAt.setOnClickListener(v -> {
                clickedTabIndex = index;
                //位于第二个标签时通知刷新我的位置
                if (currentTab == twoTabIndex) {
                    // Posts only while currentTab equals the second tab's index.
                    RxBus.post("refresh_my_location");
                }
            });
        }

        // The first button is checked before the listener is attached, so no callback fires while
        // fragmentManager and tabGroup are still unset. showTab(homeTabIndex) then opens the first
        // tab directly.
        radioGroup.check(R.id.rbone);
        // Both fields must be set before showTab and before any checked-change callback, which
        // read them.
        fragmentManager = manager;
        this.tabGroup = radioGroup;
        radioGroup.setOnCheckedChangeListener(this);
        // currentTab is already 0, so a later rbone check does not show the home tab a second
        // time.
        showTab(homeTabIndex);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rbone:
                // Each case returns early unless the button at that position is checked right now.
                if (!((RadioButton) tabGroup.getChildAt(homeTabIndex)).isChecked()) {
                    return;
                }
                // Selecting the tab already shown does nothing. Example: on tab 2, choosing rbone
                // sets currentTab to 0 and calls showTab(0).
                if (currentTab != homeTabIndex) {
                    currentTab = homeTabIndex;
                    showTab(homeTabIndex);
                }
                break;
            case R.id.rbtwo:
                if (!((RadioButton) tabGroup.getChildAt(twoTabIndex)).isChecked()) {
                    return;
                }
                if (currentTab != twoTabIndex) {
                    currentTab = twoTabIndex;
                    showTab(twoTabIndex);
                }
                break;
            case R.id.rbthree:
                if (!((RadioButton) tabGroup.getChildAt(threeTabIndex)).isChecked()) {
                    return;
                }
                if (currentTab != threeTabIndex) {
                    currentTab = threeTabIndex;
                    showTab(threeTabIndex);
                }
                break;
        }
    }

    public void showTab(int idx) {
        fragmentTransaction = fragmentManager.beginTransaction();
        //设置切换动画
        fragmentTransaction.setCustomAnimations(R.anim.fade_in_home, R.anim.fade_out_home);

        // 将所有的Fragment都置为隐藏状态。
        hideAllFragments(fragmentTransaction);
        // 0, 1 and 2 pick a fragment. Any other value leaves everything hidden but still commits.
        switch (idx) {
            case 0:
                if (homeFragment != null) {
                    fragmentTransaction.show(homeFragment);
                } else {
                    // On the first show, the fragment is created and added to fragment_controller.
                    // Later shows reuse the same instance and keep its state.
                    homeFragment = new HomeFragment();
                    fragmentTransaction.add(R.id.fragment_controller, homeFragment);
                }
                break;
            case 1:
                if (twoFragment != null) {
                    fragmentTransaction.show(twoFragment);
                } else {
                    twoFragment = new TwoFragment();
                    fragmentTransaction.add(R.id.fragment_controller, twoFragment);
                }
                break;
            case 2:
                if (threeFragment != null) {
                    fragmentTransaction.show(threeFragment);
                } else {
                    threeFragment = new ThreeFragment();
                    fragmentTransaction.add(R.id.fragment_controller, threeFragment);
                }
                break;

            default:
                break;
        }
        // The switch is committed even if the activity state was already saved. Such a change can
        // be lost if that state is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Only fragments already made are hidden.
     */
    public void hideAllFragments(FragmentTransaction fragmentTransaction) {
        if (homeFragment != null) {
            fragmentTransaction.hide(homeFragment);
        }
        if (twoFragment != null) {
            fragmentTransaction.hide(twoFragment);
        }
        if (threeFragment != null) {
            fragmentTransaction.hide(threeFragment);
        }
    }

    /**
     * Every fragment made so far gets the result, whether it is visible or not.
     */
    public void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        if (homeFragment != null) {
            homeFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (twoFragment != null) {
            twoFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (threeFragment != null) {
            threeFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The last tab tapped, set by the click listeners. It is separate from currentTab, which
     * follows the checked state.
     */
    public int clickedTabIndex = 0;


}
