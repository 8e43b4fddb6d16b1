/*
 * Shows a title, an icon and a message in a three-button alert as the whole UI of this activity.
 * The positive and neutral buttons each open a URL taken from a string resource in the system
 * viewer. Every button and a cancel finish the activity, so it never stays open behind a dismissed
 * dialog.
 */
package uistore.fieldsystem.sweet_tree_free;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class FreeVerDialog extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

		alertDialogBuilder.setTitle(getString(R.string.app_name));
		alertDialogBuilder.setIcon(R.drawable.icon);

		String message = getString(R.string.dialog_message); //メッセージ
		String btn1name = getString(R.string.dialog_paid); //有料版ボタン
		String btn2name = getString(R.string.dialog_dev); //開発元ボタン
		String btn3name = getString(R.string.dialog_cancel); //キャンセルボタン

		alertDialogBuilder.setMessage(message);

		alertDialogBuilder.setPositiveButton(btn1name, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {

				// The trial_url resource is parsed into a URI for ACTION_VIEW. finish() then
				// closes this activity so it does not remain under the viewer.
				Uri uri = Uri.parse(getString(R.string.trial_url));
				Intent it = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(it);

				finish();
			}
		});

		alertDialogBuilder.setNeutralButton(btn2name, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {

				// Same flow as the positive button, but it uses the trial_cpurl resource.
				Uri uri = Uri.parse(getString(R.string.trial_cpurl));
				Intent it = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(it);

				finish();
			}
		});


		alertDialogBuilder.setNegativeButton(btn3name, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				finish();
			}
		});

		// Dismissing with back or a touch outside the dialog skips the button listeners, so this
		// listener finishes the activity as well.
		alertDialogBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {

			@Override
			public void onCancel(DialogInterface dialog) {

				finish();
			}
		});

		alertDialogBuilder.create().show();

	}
}
