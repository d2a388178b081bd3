/*
 * Item click handler for the my-work list. It saves the tapped position in selectedPosition before
 * calling clickWorkItem, because WorkViewAdListener later reads that field to pick the image.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

class WorkItemClickListener implements android.widget.AdapterView.OnItemClickListener {
	final Activity_MyWork work;
	WorkItemClickListener(final Activity_MyWork activity) {
		work = activity;
	}
	@Override
	public void onItemClick(final android.widget.AdapterView<?> parent, final android.view.View v, final int position,
	                        final long id) {
		work.selectedPosition = position;
		work.clickWorkItem(work.selectedPosition);
	}
}
