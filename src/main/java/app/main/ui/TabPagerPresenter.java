package app.main.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallavex.frame.mylibrary.adapter.MyFrageStatePagerAdapter;
import com.dallavex.weizhipro.R;

import app.library.base.BaseView;
import app.library.base.BasePresenter;
import app.library.util.ScreenUtils;

import java.util.List;

import me.dkzwm.widget.srl.MaterialSmoothRefreshLayout;

/**
 * Presenter that wires a ViewPager to a row of header TextViews and a sliding indicator. setupTabs
 * makes the indicator one screen-width share wide and moves it by margin as pages scroll. The
 * selected header is colored and bold and the rest reset. The adapter is returned to the caller. A
 * second constructor serves list screens, and loadData only delegates.
 */
public class TabPagerPresenter<T extends BaseView, K> extends BasePresenter<T, K> {

    public TabPagerPresenter(Context mContext) {
        super(mContext);
    }


    public MyFrageStatePagerAdapter setupTabs(FragmentManager supportFragmentManager, List<Fragment> fragments,
                                              LinearLayout llTabHeader, FrameLayout layFloat, ViewPager viewpager) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layFloat.getLayoutParams();
        // Example: a 1080 px screen with 3 fragments gives a 360 px indicator.
        params.width = ScreenUtils.getScreenWidth(context) / fragments.size();
        layFloat.setLayoutParams(params);
        // The first header starts highlighted, to match the pager opening on page 0.
        TextView textView = (TextView) llTabHeader.getChildAt(0);
        textView.setTextColor(context.getResources().getColor(R.color.colorAccent));
        textView.setTypeface(Typeface.DEFAULT_BOLD);

        MyFrageStatePagerAdapter adapter = new MyFrageStatePagerAdapter(supportFragmentManager, fragments);
        viewpager.setAdapter(adapter);
        // The limit equals the page count, so every page stays alive once it has been created.
        viewpager.setOffscreenPageLimit(fragments.size());
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Margin is width/count × position + offsetPixels/count, in integer math. Example:
                // 1080 px, 3 pages, position 1 with 540 px offset gives 360 + 180 = 540.
                params.setMargins((ScreenUtils.getScreenWidth(context)) / fragments.size() * position + positionOffsetPixels / fragments.size(), 0, 0, 0);
                layFloat.setLayoutParams(params);
            }

            @Override
            public void onPageSelected(int position) {
                // Every header is reset before the selected one is highlighted. Each header child
                // must be a TextView, one per page.
                for (int i = 0; i < llTabHeader.getChildCount(); i++) {
                    TextView textView = (TextView) llTabHeader.getChildAt(i);
                    textView.setTextColor(context.getResources().getColor(R.color.mine_textcolor));
                    textView.setTypeface(Typeface.DEFAULT);
                }
                ((TextView) llTabHeader.getChildAt(position)).setTextColor(context.getResources().getColor(R.color.colorAccent));
                ((TextView) llTabHeader.getChildAt(position)).setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        return adapter;
    }

    public TabPagerPresenter(Context context, MaterialSmoothRefreshLayout srl, RecyclerView recyclerView, BaseQuickAdapter adapter) {
        // The list-screen constructor passes the refresh layout, recycler view and adapter to the
        // base presenter.
        super(context, srl, recyclerView, adapter);
    }

    @Override
    public void loadData() {
        // Adds nothing beyond the base behavior.
        super.loadData();
    }
}
