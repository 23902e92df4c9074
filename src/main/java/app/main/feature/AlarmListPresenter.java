/*
 * Presenter whose data load asks the shared network helper for the user's alarm list and passes
 * itself as the callback for AkeyAlarmBean results.
 */
package app.main.feature;

import android.content.Context;

import com.dallavex.frame.mylibrary.bean.AkeyAlarmBean;
import com.dallavex.frame.mylibrary.net.OkGoUtils;

import app.library.base.BaseView;
import app.library.base.BasePresenter;

public class AlarmListPresenter extends BasePresenter<BaseView,AkeyAlarmBean> {

    public AlarmListPresenter(Context context) {
        super(context);
    }

    @Override
    public void loadData() {
        OkGoUtils.getInstance().userAlarmList(context, this);
    }
}
