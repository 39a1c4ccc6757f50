/*
 * Builds each row of the topic list by reusing the recycled row when one is given, else inflating
 * list_item, then setting its txt view from the adapter's title at that position and its img view
 * from imageId at the same index.
 */
package hindi.app.tantrik;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Adapter of the topic list: row k shows title k beside image k.
 */
public class CustomList extends ArrayAdapter<String> {
	private final Activity context;
	/**
	 * Needs an entry for every title; a shorter array makes getView throw
	 * ArrayIndexOutOfBoundsException for the later rows.
	 */
	private final Integer[] imageId;

	public CustomList(Activity context, String[] titles, Integer[] imageId) {
		super(context, R.layout.list_item, titles);
		this.context = context;
		this.imageId = imageId;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		View rowView = view;
		if (rowView == null) {
			rowView = context.getLayoutInflater().inflate(R.layout.list_item, parent, false);
		}
		TextView txtTitle = rowView.findViewById(R.id.txt);
		ImageView imageView = rowView.findViewById(R.id.img);
		txtTitle.setText(getItem(position));
		imageView.setImageResource(imageId[position]);
		return rowView;
	}
}
