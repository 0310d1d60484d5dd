/*
 * Presents activity.keys as group titles and the matching row of activity.sections as each group's
 * children in an expandable list. Counts and items are read from the activity on every call, so
 * the two must stay in step: sections needs at least keys.size() rows, or getChildrenCount throws.
 * Every group and child row is a new TextView from createTextView, and ids are plain positions.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.solrerix.AccountingTermsActivity;

public class GroupListAdapter extends BaseExpandableListAdapter {
    final AccountingTermsActivity activity;

    public GroupListAdapter(AccountingTermsActivity activity) {
        this.activity = activity;
    }

    public TextView createTextView() {
        // Rows match the parent's width and are 74 px tall, with 45 px of left padding.
        AbsListView.LayoutParams lp = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 74);
        TextView textView = new TextView(this.activity, null, android.R.attr.textAppearanceLarge);
        textView.setLayoutParams(lp);
        textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        textView.setPadding(45, 0, 0, 0);
        return textView;
    }

    public Object getChild(int groupPosition, int childPosition) {
        // Indexes sections by group, then by child. getChildView calls toString on the result, so
        // a null entry throws there.
        return this.activity.sections[groupPosition][childPosition];
    }

    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at 0 in each group, so they are unique only within one group.
        return childPosition;
    }

    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        TextView textView = createTextView();
        textView.setText(getChild(groupPosition, childPosition).toString());
        return textView;
    }

    public int getChildrenCount(int groupPosition) {
        return this.activity.sections[groupPosition].length;
    }

    public Object getGroup(int groupPosition) {
        return this.activity.keys.elementAt(groupPosition);
    }

    public int getGroupCount() {
        return this.activity.keys.size();
    }

    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TextView textView = createTextView();
        textView.setText(getGroup(groupPosition).toString());
        return textView;
    }

    /**
     * Because ids are positions, they stay stable only while keys and sections keep their order.
     */
    public boolean hasStableIds() {
        return true;
    }

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}
