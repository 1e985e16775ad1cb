/*
 * Shows a list of LoginHistroy entries as rows, each with the entry's username, a divider line and
 * a close icon. Tapping the close icon sends the row's index to the OnDeleteItemListener set
 * through setOnDeleteItemListener. The adapter does not change the list itself. The list is held
 * by reference, so a caller that edits it sees the change on the next refresh of the adapter's
 * view.
 */
package com.obriren.core.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obriren.core.R;
import com.obriren.core.dao.LoginHistroy;

import java.util.List;

public  class MySpinnerAdapter extends BaseAdapter {
    private List<LoginHistroy> histories;
    private com.obriren.core.ui.adapter.MySpinnerAdapter.OnDeleteItemListener deleteListener;
    private Context context;

    public MySpinnerAdapter(Context context, List<LoginHistroy> histories) {
        this.context = context;
        this.histories = histories;
    }

    public void setOnDeleteItemListener(com.obriren.core.ui.adapter.MySpinnerAdapter.OnDeleteItemListener deleteListener) {
        this.deleteListener = deleteListener;
    }


    /**
     * 删除item选项
     */
    private void deleteItem(int index, View v) {
        // With no listener set, a tap on the close icon does nothing.
        if (deleteListener!=null)
            deleteListener.onItemDelete(index);
    }

    public interface OnDeleteItemListener{
        void onItemDelete(int index);
    }

    @Override
    public int getCount() {
        return histories.size();
    }

    @Override
    public Object getItem(int position) {
        return histories.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so after an entry is removed the later rows take new ids.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_spinner_list,null,false);
        if (null!=v){
            TextView text = v.findViewById(R.id.centent);
            ImageView btn = v.findViewById(R.id.close);
            View line = v.findViewById(R.id.line);
            // Only the last row hides its divider. For example, with 3 entries only position 2 has
            // no line.
            if (position == getCount()-1){
                line.setVisibility(View.GONE);
            }else {
                line.setVisibility(View.VISIBLE);
            }
            com.obriren.core.dao.LoginHistroy h = histories.get(position);
            // A null entry still gets a row, but with empty text and no click handler on the close
            // icon.
            if (h!=null){
                text.setText(""+histories.get(position).getUsername());
                // The lambda captures the position the row was bound at, and that index goes to
                // the listener.
                btn.setOnClickListener(v1 -> {
                    deleteItem(position, v1);
                });
            }
        }
        return v;
    }
}
