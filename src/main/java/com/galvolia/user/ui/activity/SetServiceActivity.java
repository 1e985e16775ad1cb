/*
 * onCreate wires the title, the current base URL label, the spinner and the two buttons, then
 * calls loadServices(null). loadServices rereads all rows from the DAO, refills the spinner and
 * selects a row. showService copies that row into the protocol group and the host and port fields
 * and remembers it in selected. Both save actions build a row from those fields through
 * editedService, write it, and reload with the new row selected, so the list, the spinner and
 * selected stay in step with the database.
 */
package com.galvolia.user.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivitySetserviceBinding;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.dao.SetService;
import com.obriren.core.dao.SetServiceDao;
import com.obriren.core.net.API;
import com.obriren.core.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Server settings of inside builds. The spinner lists the stored SetService rows; the selected
 * row's protocol, host and port can be edited. "保存并使用" stores the row as the only default,
 * which MyApp reads at the next start.
 */
@Route(path = "/user/setServiceActivity")
public class SetServiceActivity extends BaseActivity {
    private ActivitySetserviceBinding binding;
    private SetServiceDao setServiceDao;
    /**
     * Replaced on every loadServices; the spinner listener indexes it by position, so this list
     * and the adapter's names must come from the same load.
     */
    private List<SetService> services = new ArrayList<>();
    /**
     * The row last shown. It stays null until a row is shown, which happens only when the table
     * has at least one row, so save-and-use does nothing on an empty table.
     */
    private SetService selected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setservice);
        setServiceDao = BaseApplication.getInstance().getDaoSession().getSetServiceDao();

        binding.titleBinding.titleText.setText("设置服务器");
        binding.titleBinding.titleText.setTextColor(ContextCompat.getColor(activity, R.color.black_323));
        binding.titleBinding.backLayout.setOnClickListener(this::onBackClick);
        binding.currentServiceText.setText("当前服务器：" + API.getBaseUrl());
        binding.serviceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                showService(services.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        binding.saveText.setOnClickListener(this::onSaveNewClick);
        binding.saveAndUseButton.setOnClickListener(this::onSaveAndUseClick);
        loadServices(null);
    }

    private void onBackClick(View view) {
        goBack();
    }

    /**
     * Reloads the rows into the spinner and selects the given one, else the stored default.
     */
    private void loadServices(SetService select) {
        services = setServiceDao.loadAll();
        List<String> names = new ArrayList<>();
        int position = 0;
        for (int i = 0; i < services.size(); i++) {
            SetService service = services.get(i);
            names.add(service.getName());
            // When a row is passed, matching is by id; otherwise the last row flagged default
            // wins, e.g. defaults at 1 and 3 give position 3. If nothing matches, position stays
            // 0.
            if (select != null ? service.getId().equals(select.getId()) : service.getIsDefault()) {
                position = i;
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.serviceSpinner.setAdapter(adapter);
        // Skips selection on an empty table, where services.get(0) would throw.
        if (!services.isEmpty()) {
            binding.serviceSpinner.setSelection(position);
            showService(services.get(position));
        }
    }

    private void showService(SetService service) {
        selected = service;
        binding.protocolGroup.check(service.getIsHttps() ? R.id.radioBtnHttpsMain : R.id.radioBtnHttpMain);
        binding.hostEdit.setText(service.getHost());
        binding.portEdit.setText(service.getPort());
    }

    /**
     * Builds a row from the edited fields; null when the host is empty.
     */
    private SetService editedService(String name, boolean isDefault) {
        String host = binding.hostEdit.getText().toString().trim();
        if (TextUtils.isEmpty(host)) {
            ToastUtils.show(activity, "请输入host");
            return null;
        }
        boolean isHttps = binding.protocolGroup.getCheckedRadioButtonId() == R.id.radioBtnHttpsMain;
        // The port is stored as the trimmed text, possibly empty; only the host is required.
        return new SetService(name, isHttps, isDefault, host, binding.portEdit.getText().toString().trim());
    }

    /**
     * Stores the edited fields as a new row named after its host, without changing the default.
     */
    private void onSaveNewClick(View view) {
        SetService service = editedService(binding.hostEdit.getText().toString().trim(), false);
        if (service != null) {
            setServiceDao.insert(service);
            loadServices(service);
            ToastUtils.show(activity, "已保存");
        }
    }

    /**
     * Replaces the selected row by the edited one and makes it the only default row.
     */
    private void onSaveAndUseClick(View view) {
        if (selected == null) {
            return;
        }
        SetService service = editedService(selected.getName(), true);
        if (service == null) {
            return;
        }
        // Clearing every existing default before inserting the new default row keeps
        // loadServices(null) picking that row.
        for (SetService other : services) {
            if (other.getIsDefault()) {
                other.setIsDefault(false);
                setServiceDao.update(other);
            }
        }
        // Delete then insert replaces the row instead of editing it; services still holds the
        // deleted row until loadServices reloads the list.
        setServiceDao.delete(selected);
        setServiceDao.insert(service);
        loadServices(service);
        ToastUtils.show(activity, "保存成功，重启后生效");
    }
}
