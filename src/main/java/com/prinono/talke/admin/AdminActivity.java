/*
 * Deletes accounts created within an admin-chosen date range and shows live counts of the run. Two
 * date pickers set fromDate and toDate. Submit runs a one-shot Firestore query on all_users,
 * ordered by timeStamp between the two dates' millisecond values. The matching documents go to
 * DeleteUsersTask, which resets the counters, skips documents without a voxId and starts one
 * background API delete per username. Every outcome changes the shared counters, which reach the
 * four progress texts through publishProgress and updateProgress on the UI thread.
 */
package com.prinono.talke.admin;

import android.app.DatePickerDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.talke.R;
import com.prinono.talke.binding.ReportFilterBinding;
import com.prinono.talke.base.activity.BaseActivity;
import com.prinono.talke.util.DateUtils;
import com.prinono.talke.util.InputValidator;

import java.io.IOException;
import java.util.Calendar;
import java.util.List;

public class AdminActivity extends BaseActivity implements View.OnClickListener{

    ReportFilterBinding binding;
    private FirebaseFirestore firestore;
    /**
     * Shared tallies for one run, reset in DeleteUsersTask.onPreExecute; deleted and failed change
     * on pool threads under a lock on the activity.
     */
    int total, deleted, skipped, failed;

    /**
     * Both calendars start at the current time, and the pickers change only the year, month and
     * day. If the activity opened at 14:30, picking days D1 and D2 queries from D1 14:30 through
     * D2 14:30.
     */
    final Calendar fromDate = Calendar.getInstance();
    final Calendar toDate = Calendar.getInstance();
    ListenerRegistration userListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setupClickListeners reads its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_admin);

        setupClickListeners();
        initFirestore();
    }

    private void initFirestore() {
        firestore = FirebaseFirestore.getInstance();
    }

    private void setupClickListeners(){
        binding.fromDateText.setOnClickListener(this);
        binding.toDateText.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
    }

    /*---- date listener ------ */
    DatePickerDialog.OnDateSetListener fromDateListener = new DatePickerDialog.OnDateSetListener(){
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            fromDate.set(Calendar.YEAR, year);
            fromDate.set(Calendar.MONTH, monthOfYear);
            fromDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            binding.fromDateText.setText(DateUtils.formatDate(fromDate));
        }
    };

    DatePickerDialog.OnDateSetListener toDateListener = new DatePickerDialog.OnDateSetListener(){
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            toDate.set(Calendar.YEAR, year);
            toDate.set(Calendar.MONTH, monthOfYear);
            toDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            binding.toDateText.setText(DateUtils.formatDate(toDate));
        }
    };

    /**
     * Runs only from onProgressUpdate, so it is always on the UI thread.
     */
    private void updateProgress(Integer found, Integer deleted, Integer skipped, Integer failed){
        binding.foundText.setText("User Found:- "+found);
        binding.deletedText.setText("User Deleted:- "+deleted);
        binding.skippedText.setText("User Skipped:- "+skipped);
        binding.deleteFailText.setText("User Delete Failed:- "+failed);
    }

    /**
     * startAt and endAt are both inclusive, so the query returns only documents whose timeStamp is
     * a number from fromDate's millis through toDate's millis.
     */
    private void loadUsers(){
        //get items from firestore in given date range
        userListener = firestore
                .collection("all_users")
                .orderBy("timeStamp", Query.Direction.ASCENDING)
                .startAt(fromDate.getTimeInMillis())
                .endAt(toDate.getTimeInMillis())
                .addSnapshotListener(new EventListener<QuerySnapshot>() {
                    @Override
                    public void onEvent(QuerySnapshot documentSnapshots, FirebaseFirestoreException e) {
                        // An error, a null snapshot or an empty result starts no task and leaves
                        // the counters as they are.
                        if(documentSnapshots!=null && documentSnapshots.getDocuments()!=null && documentSnapshots.getDocuments().size() >0) {

                            DeleteUsersTask task = new DeleteUsersTask();
                            task.execute(documentSnapshots.getDocuments());
                        }
                        // Removing the listener after the first event makes this a single read;
                        // otherwise every later change to matching documents would start another
                        // delete run.
                        if(userListener!=null){
                            userListener.remove();
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_submit:
                loadUsers();
                break;
            case R.id.ed_from_date:
                // Each picker opens on the date its calendar already holds, so reopening it shows
                // the last choice.
                new DatePickerDialog(AdminActivity.this, fromDateListener,
                        fromDate.get(Calendar.YEAR), fromDate.get(Calendar.MONTH),
                        fromDate.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.ed_to_date:
                new DatePickerDialog(AdminActivity.this, toDateListener,
                        toDate.get(Calendar.YEAR), toDate.get(Calendar.MONTH),
                        toDate.get(Calendar.DAY_OF_MONTH)).show();
                break;
        }
    }

    /**
     * Each call sends its own request on the thread pool, so deletes run in parallel and can
     * finish after DeleteUsersTask's loop has ended.
     */
    private void deleteUser(String username){
        AsyncTask<Void, Integer, Boolean> task = new AsyncTask<Void, Integer, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... voids) {

                try {
                    // Only an HTTP 2xx response counts as deleted; any other status or an
                    // IOException falls through to failed.
                    if (getApp().getApiService().deleteUser(getApp().getVoxAuthToken(), getApp().getVoxPiD(), username).execute().isSuccessful()) {
                        // The lock keeps each increment and the snapshot of the four counters
                        // consistent between parallel deletes.
                        synchronized (AdminActivity.this) {
                            deleted++;
                            publishProgress(total, deleted, skipped, failed);
                        }

                        return true;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                synchronized (AdminActivity.this) {
                    failed++;
                    publishProgress(total, deleted, skipped, failed);
                }

                return false;
            }

            @Override
            protected void onPostExecute(Boolean aBoolean) {
                super.onPostExecute(aBoolean);
            }

            @Override
            protected void onProgressUpdate(Integer... values) {
                super.onProgressUpdate(values);
                // Values arrive in the order total, deleted, skipped, failed.
                updateProgress(values[0], values[1], values[2], values[3]);
            }
        };

        // The thread pool is needed because execute() would queue these requests on the serial
        // executor behind the still-running DeleteUsersTask.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private class DeleteUsersTask extends AsyncTask<List<DocumentSnapshot>, Integer, Void>{
        @Override
        protected Void doInBackground(List<DocumentSnapshot>... lists) {
            // Only the first list passed to execute is read.
            total = lists[0].size();
            publishProgress(total, deleted, skipped, failed);
            for(int  i=0; i<lists[0].size(); i++) {
                Log.e("firebase id ", "=== "+lists[0].get(i).getString("firebaseId"));//ID
                String username = lists[0].get(i).getString("voxId");//VOX_ID
                // A null or empty voxId counts as skipped and sends no request.
                if(InputValidator.isNotNullOrEmpty(username)) {
                    deleteUser(username);
                }else{
                    skipped++;
                }

                // deleted and failed can lag here. With 3 documents, one of them without a voxId,
                // the loop ends at found 3 and skipped 1, while deleted plus failed is still
                // climbing toward 2.
                publishProgress(total, deleted, skipped, failed);
                Log.e("on event", "=== "+lists[0].get(i).getString("voxId"));//VOX_ID
            }

            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            updateProgress(values[0], values[1], values[2], values[3]);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Reset on the UI thread before doInBackground, so a second submit counts from zero.
            total = 0;
            deleted = 0;
            skipped = 0;
            failed = 0;
        }
    }
}
