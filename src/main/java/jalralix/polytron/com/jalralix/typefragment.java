/*
 * Shows a full-screen dialog listing models for one device kind and records the one the user taps.
 * The list is built from the required "jenis" argument, fixed for AC and read from Database
 * otherwise. typeadapter highlights the row whose text matches the "serial" argument. A tap stores
 * the name in the "TYPE" preferences under the device key. When the host is MainActivity, the tap
 * also swaps the label and data held in the matching fragment's static fields before the dialog
 * dismisses itself.
 */
package jalralix.polytron.com.jalralix;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class typefragment extends DialogFragment {
    ListView lv;
    View view;
    View viewAc;
    Database db;
    /**
     * Opened in onCreateView; the editor taken from it there is captured by the click listener, so
     * every write happens through that one editor.
     */
    private SharedPreferences sharedType;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout parameters are dropped; the window size
        // is set explicitly further down instead.
        view = inflater.inflate(R.layout.type_dialog,null);
        viewAc = inflater.inflate(R.layout.ac_layout,null);
        lv = view.findViewById(R.id.lv);
        db = new Database(view.getContext());
        sharedType = view.getContext().getSharedPreferences("TYPE", Context.MODE_APPEND);
        final SharedPreferences.Editor edit = sharedType.edit();
        Bundle mArgs = getArguments();
        // Both arguments must be present. jenis must contain a dash with the device key after it.
        // For example, "A-TV" gives jenisParts[0]="A" and jenisParts[1]="TV". Without a dash, jenisParts[1]
        // throws.
        String jenis = mArgs.getString("jenis");
        String serial = mArgs.getString("serial");
        final ArrayList<String> data;
        final String[] jenisParts = jenis.split("-");
        // AC models are a fixed list; every other device type is read from the database
        if(jenisParts[1].equals("AC"))
        {
            data = new ArrayList<>();
            data.add("PAC **LE");
            data.add("PAC **VX");
            data.add("PAC **VE");
            data.add("PAC **VG");
        }
        else
        {
            data = db.getTable(jenisParts[0], jenisParts[1]);
        }
            // serial goes to the adapter only to mark the current selection; it plays no part in
            // what a tap does.
            lv.setAdapter(new typeadapter(getActivity(),data,serial));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The name is read back from the tapped row's text rather than from data, which
                // works because getItem gives nothing useful.
                TextView tv = view.findViewById(R.id.type);
                // Opened from a full-screen remote rather than a page of MainActivity: the pick is
                // only stored under the device key, and that screen reads it when next created.
                if(!(getActivity() instanceof MainActivity))
                {
                    edit.putString(jenisParts[1], tv.getText().toString());
                    edit.commit();
                    dismiss();
                    return;
                }
                // Each branch empties the fragment's old static list with clear() before
                // reassigning it. Any other holder of that old list object therefore sees it
                // empty, not stale.
                if(jenisParts[1].equals("TV"))
                {
                    // For TV the label prefix is jenisParts[0]: jenis "A-TV" and a tapped "X" give
                    // "A - X". COMPO and DVD use jenisParts[1], and the other kinds use fixed
                    // text.
                    TvFragment.imageviewTV.setText(jenisParts[0]+" - "+tv.getText());
                    TvFragment.TVdata.clear();
                    TvFragment.TVdata = db.getAllTV(tv.getText().toString());
                    edit.putString("TV",tv.getText().toString());
                }
                else if(jenisParts[1].equals("SETTOPBOX"))
                {
                    SetTopBoxFragment.imageviewSetTopBox.setText("SET TOP BOX - "+tv.getText());
                    SetTopBoxFragment.SetTopBoxdata.clear();
                    SetTopBoxFragment.SetTopBoxdata = db.getAllSetTopBox(tv.getText().toString());
                    edit.putString("SETTOPBOX",tv.getText().toString());
                }
                else if(jenisParts[1].equals("HOMETHEATRE"))
                {
                    HometFragment.imageviewHomeT.setText("HOME THEATRE - "+tv.getText());
                    HometFragment.HomeTdata.clear();
                    HometFragment.HomeTdata = db.getAllHomeT(tv.getText().toString());
                    edit.putString("HOMETHEATRE",tv.getText().toString());
                }
                else if(jenisParts[1].equals("COMPO"))
                {
                    CompoFragment.imageviewCompo.setText(jenisParts[1]+" - "+tv.getText());
                    CompoFragment.Compodata.clear();
                    CompoFragment.Compodata = db.getAllCompo(tv.getText().toString());
                    edit.putString("COMPO",tv.getText().toString());
                }
                else if(jenisParts[1].equals("DVD"))
                {
                    DvdFragment.imageviewDVD.setText(jenisParts[1]+" - "+tv.getText());
                    DvdFragment.DVDdata.clear();
                    DvdFragment.DVDdata = db.getAllDVD(tv.getText().toString());
                    edit.putString("DVD",tv.getText().toString());
                }
                else if(jenisParts[1].equals("NANOHIFI"))
                {
                    NanoHifiFragment.imageviewNano.setText("NANO HIFI - "+tv.getText());
                    NanoHifiFragment.Nanodata.clear();
                    NanoHifiFragment.Nanodata = db.getAllNano(tv.getText().toString());
                    edit.putString("NANOHIFI",tv.getText().toString());
                }
                else if(jenisParts[1].equals("SPEAKERAKTIF"))
                {
                    SpeakerFragment.imageviewSpeakerAktif.setText("SPEAKER ACTIVE - "+tv.getText());
                    SpeakerFragment.SpeakerAktifdata.clear();
                    SpeakerFragment.SpeakerAktifdata = db.getAllSpeakerAktif(tv.getText().toString());
                    edit.putString("SPEAKERAKTIF",tv.getText().toString());
                }
                else if(jenisParts[1].equals("AC")) {
                    if(!tv.getText().toString().equalsIgnoreCase("PAC **VF"))
                    {
                        edit.putString("AC",tv.getText().toString());
                        AcFragment.imageviewAC.setText("AC - "+tv.getText().toString());
                    }
                    else
                    {

                        edit.putString("AC",tv.getText().toString());
                        AcFragment.imageviewAC.setText("AC - "+tv.getText().toString());
                    }
                }
                // One commit covers whichever branch ran; an unmatched device key commits nothing
                // new but still dismisses.
                edit.commit();
                dismiss();
            }
        });
        // Drops the title bar and makes the window background transparent so only the inflated
        // layout shows, then sizes the window to the full display width and height in pixels.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(getResources().getDisplayMetrics().widthPixels
                , getResources().getDisplayMetrics().heightPixels);
        return view;
    }

    /**
     * Shows each model name in a row. getItem returns null and getItemId returns 0, so callers
     * must read a row's view to learn what it holds.
     */
    class typeadapter extends BaseAdapter
    {
        Context context;
        ArrayList<String> data;
        String serial;

        typeadapter(Context c,ArrayList<String> d,String s)
        {
            this.context = c;
            this.data = d;
            this.serial = s;
        }
        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View v, ViewGroup parent) {
            if (v == null) {
                v = LayoutInflater.from(context).inflate(R.layout.type_adapter, null);
                // remember the layout's default text colour for recycled rows
                TextView fresh = v.findViewById(R.id.type);
                v.setTag(fresh.getTextColors());
            }
            TextView tv = v.findViewById(R.id.type);
            tv.setText(data.get(position).toString());
            // The case-insensitive match with serial gets a fixed highlight. Every other row has
            // its saved default colours restored, so a recycled view that was highlighted does not
            // stay highlighted for a different name.
            if(tv.getText().toString().equalsIgnoreCase(serial))
            {
                tv.setTextColor(Color.parseColor("#593EDA"));
            }
            else
            {
                tv.setTextColor((ColorStateList) v.getTag());
            }
            return v;
        }
    }
}
