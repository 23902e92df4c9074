/*
 * Binds section-title nodes, registered as view type 0, by writing each NodeTitleBean's title into
 * tv_title of the shared section-head layout.
 */
package faq.node;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dallavex.frame.mylibrary.bean.NodeTitleBean;
import com.dallavex.weizhipro.R;

import androidx.annotation.NonNull;

public class FaqTitleProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // This view type must differ from the other providers' 1 and 2 so that the adapter can
        // route each node to exactly one provider.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.node_section_head;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, @NonNull BaseNode item) {
        NodeTitleBean title = (NodeTitleBean) item;
        helper.setText(R.id.tv_title, title.getTitle());
    }
}
