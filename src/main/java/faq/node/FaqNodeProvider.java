/*
 * Binds FAQ question nodes, registered as view type 1, by writing each node's title into the
 * shared section-head layout. Clicking a row toggles that node's children open or shut.
 */
package faq.node;

import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dallavex.frame.mylibrary.bean.NodeFaqBean;
import com.dallavex.weizhipro.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FaqNodeProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.node_section_head;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, @Nullable BaseNode item) {
        // Only NodeFaqBean items may be routed to view type 1, because any other node type fails
        // this cast.
        NodeFaqBean faq = (NodeFaqBean) item;
        helper.setText(R.id.tv_title, faq.getTitle());
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int
            position) {
        getAdapter().expandOrCollapse(position);
    }
}
