/*
 * Binds FAQ answer nodes, registered as view type 2, by copying each NodeFaqValueBean's title into
 * tv_title. It reuses the same section-head layout as the title and question providers, so these
 * rows differ from them only in content.
 */
package faq.node;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dallavex.frame.mylibrary.bean.NodeFaqValueBean;
import com.dallavex.weizhipro.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FaqValueProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.node_section_head;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, @Nullable BaseNode item) {
        NodeFaqValueBean faqValue = (NodeFaqValueBean) item;
        helper.setText(R.id.tv_title, faqValue.getTitle());
    }
}
