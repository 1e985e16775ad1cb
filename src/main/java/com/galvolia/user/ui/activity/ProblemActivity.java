/*
 * Collects a feedback report made of a question type chosen from four radio buttons, a description
 * capped at 100 characters, and photos picked from the camera or gallery and shown in a
 * three-column grid. The submit button's background follows two pieces of state, questionType and
 * the text length, and the radio listener and the text watcher each re-check both. On submit, the
 * selected paths become files that a recursive chain uploads one at a time, gathering the returned
 * URLs in uploadedUrls. submitFeedback then posts those URLs with the text and type. A progress
 * dialog covers the whole chain and is dismissed on a failure or on the final response.
 */
package com.galvolia.user.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityProblemBinding;
import com.galvolia.user.ui.adapter.SelectPlotAdapter;
import com.galvolia.user.ui.utils.Tools;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.mode.StringMode;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.dialog.ChooseCameraOrAlbumDialog;
import com.obriren.core.util.DpiUtils;
import com.obriren.core.util.GridSpaceItemDecoration;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.StringUtils;
import com.obriren.core.util.ToastUtils;
import com.obriren.lib.gson.GsonUtil;
import com.obriren.lib.image.GlideEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 问题反馈
 */
@Route(path = "/user/ProblemActivity")
public class ProblemActivity extends BaseActivity {

    private ActivityProblemBinding binding;
    protected ChooseCameraOrAlbumDialog albumDialog;
    private SelectPlotAdapter adapter;
    /**
     * Paths of the chosen images, shared with the adapter and used for preview, deletion, the
     * gallery limit and upload. The list is created in initListeners.
     */
    private ArrayList<String> selectedPaths;
    /**
     * 0 means no type has been chosen and blocks submission; the radio buttons set it to 1 through
     * 4.
     */
    private int questionType = 0;
    /**
     * Scratch list rebuilt from selectedPaths on every preview tap.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * URLs returned by the image uploads, added in upload order and joined into the submit
     * request. It is cleared at the start of each submit and on any failed upload.
     */
    private List<String> uploadedUrls = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_problem);
        // initListeners must run before initPhotoGrid because it creates selectedPaths, which the
        // grid hands to the adapter and which the adapter callbacks use directly.
        initTitle();
        initListeners();
        initPhotoGrid();
    }

    private void initPhotoGrid() {
        adapter = new SelectPlotAdapter(this, 5);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        int spacing = DpiUtils.dpToPx(12);
        int spacing2 = DpiUtils.dpToPx(13);
        // Three columns with 12dp and 13dp spacing, converted to pixels first.
        binding.recyclerView.addItemDecoration(new GridSpaceItemDecoration(3, spacing, spacing2));
        adapter.setPhotos(selectedPaths);
        binding.recyclerView.setAdapter(adapter);
        adapter.setListener(new SelectPlotAdapter.CallbackListener() {

            @Override
            public void onPhotoClick(int position, List<String> list) {
                // The preview works on LocalMedia objects, so the path list is wrapped again on
                // each tap, which keeps the preview in step with deletions.
                selectedMedia.clear();
                for (int i = 0; i < selectedPaths.size(); i++) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(selectedPaths.get(i));
                    selectedMedia.add(media);
                }
                PictureSelector.create(ProblemActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(false)
                        .imageEngine(GlideEngine.getInstance())
                        .openExternalPreview(position, selectedMedia);
            }


            @Override
            public void onDeleteClick(int position) {
                // Removes the entry at the tapped position and passes the same list back so the
                // grid redraws.
                selectedPaths.remove(position);
                adapter.setPhotos(selectedPaths);
            }

            @Override
            public void onAddClick() {
                checkPermissionAndChoose();
            }
        });
    }

    private void onBackClick(View view) {
        goBack();
    }

    private void updateSubmitButton(boolean enabled) {
        binding.okButton.setBackgroundResource(enabled ?
                R.drawable.shape_green_r4_bg : R.drawable.shape_green_r4_bg_forbid);
    }

    private void initListeners() {
        if (selectedPaths == null) {
            selectedPaths = new ArrayList<>();
        }

        // Caps the description at 100 characters and drives both the counter and the button state
        // through the watcher defined below.
        bindTextLimit(activity, binding.editText, binding.numLimitView, 100);

        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Checking a radio button re-evaluates the button state here because the text
                // watcher runs only on text edits. The enabled look needs both non-empty text and
                // a chosen type.
                if (binding.editText.getText().toString().length() > 0) {
                    updateSubmitButton(true);
                } else {
                    updateSubmitButton(false);
                }

                // Any other checked id leaves questionType unchanged.
                if (group.getCheckedRadioButtonId() == R.id.btn1) {
                    questionType = 1;
                } else if (group.getCheckedRadioButtonId() == R.id.btn2) {
                    questionType = 2;
                } else if (group.getCheckedRadioButtonId() == R.id.btn3) {
                    questionType = 3;
                } else if (group.getCheckedRadioButtonId() == R.id.btn4) {
                    questionType = 4;
                }
            }
        });

        binding.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button stays clickable whatever its background shows, so both checks are
                // repeated here. Photos are optional.
                if (questionType == 0) {
                    ToastUtils.show(activity, "请选择问题类型");
                    return;
                } else if (TextUtils.isEmpty(binding.editText.getText())) {
                    ToastUtils.show(activity, "请详细描述你的问题");
                    return;
                }
                uploadSelectedImages();
            }
        });
    }

    private void initTitle() {
        binding.titleBinding.titleText.setText("问题反馈");
        binding.titleBinding.titleText.setTextColor(ContextCompat.getColor(activity, R.color.black_323));
        binding.titleBinding.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.titleBinding.titleBar.setBackgroundResource(R.color.transparent);
        binding.titleBinding.backLayout.setOnClickListener(this::onBackClick);
    }

    private void showImageChooser() {
        // The dialog and its listener are built on first use and reused on later taps.
        if (albumDialog == null) {
            albumDialog = new ChooseCameraOrAlbumDialog(ProblemActivity.this);
            albumDialog.setListener(new ChooseCameraOrAlbumDialog.ChooseCameraOrAlbumListener() {
                @Override
                public void onCameraClick() {
                    Tools.openCamera2(ProblemActivity.this);
                }

                @Override
                public void onAlbumClick() {
                    // The limit is computed at click time from the current count. For example,
                    // with 2 photos already selected the gallery allows 3 more.
                    int maxSelectNum = 5 - selectedPaths.size();
                    Tools.openGallery3(ProblemActivity.this, maxSelectNum);
                }
            });
        }
        albumDialog.show();
    }

    private void addSelectedMedia(List<LocalMedia> selectList) {
        for (int i = 0; i < selectList.size(); i++) {
            String url;
            // On Android Q and later the getAndroidQToPath value is stored, and on older versions
            // getPath. Whichever is stored is what uploadSelectedImages later turns into a File.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                url = selectList.get(i).getAndroidQToPath();
            } else {
                url = selectList.get(i).getPath();
            }
            selectedPaths.add(url);
        }
        adapter.setPhotos(selectedPaths);
    }

    private void uploadImage(File mediaFile, OnLoadSuccessListener listener) {
        new HttpUtil(activity).setPath("/hqyz-config/common/upload/image")
                .setFiles(mediaFile)
                .upload(new MyHttpCallBack() {
                    @Override
                    public void success(String data, String msg) {
                        LogUtils.logInfo("上传图片=" + data);
                        // A reply counts as a success only if it parses and carries non-null data,
                        // the image URL. Otherwise the dialog is closed, a toast appears and
                        // onUploadStart is called, which in the chain clears the collected URLs
                        // and ends it.
                        StringMode mode = GsonUtil.fromJson(data, StringMode.class);
                        if (mode != null && mode.getData() != null) {
                            listener.onUploadSuccess(mode.getData());
                        } else {
                            dismissCustomDialog();
                            ToastUtils.show(activity, "图片上传失败！");
                            listener.onUploadStart();
                        }
                    }

                    @Override
                    public void error(String s, String msg) {
                        dismissCustomDialog();
                        ToastUtils.show(activity, s);
                        LogUtils.logInfo("上传图片error=" + s);
                        listener.onUploadStart();
                    }
                });
    }

    // Uploads the files one by one from the last to the first, then submits the collected URLs.
    private void uploadImageAt(List<File> fileList, List<String> list, int position) {
        // position counts the files still to upload. With three files, the calls upload index 2,
        // then 1, then 0, appending each URL, so uploadedUrls ends in reverse order of selection.
        // At 0 the URLs are joined and submitted. With no photos, position starts at 0 and the
        // feedback is sent straight away.
        if (position == 0) {
            submitFeedback(StringUtils.join(uploadedUrls), binding.editText.getText().toString());
        } else {
            uploadImage(fileList.get(position - 1), new OnLoadSuccessListener() {
                @Override
                public void onUploadStart() {
                    // Called on a failed upload. It discards the partial URLs and does not
                    // recurse, so nothing is submitted and the user can tap submit again.
                    uploadedUrls.clear();
                }

                @Override
                public void onUploadSuccess(String imageUrl) {
                    uploadedUrls.add(imageUrl);
                    // The next upload starts only from this success callback, so within one chain
                    // the uploads run one after another.
                    uploadImageAt(fileList, uploadedUrls, position - 1);
                }
            });
        }
    }

    private void uploadSelectedImages() {
        if (!uploadedUrls.isEmpty()) {
            uploadedUrls.clear();
        }
        // Shown before the chain starts; each way the chain ends, failure or the final submit
        // response, dismisses it.
        showCustomDialog();

        List<File> compressedFiles = new ArrayList<>();
        List<File> originalFiles = new ArrayList<>();

        for (int i = 0; i < selectedPaths.size(); i++) {
            originalFiles.add(new File(selectedPaths.get(i)));
        }
        // StringUtils.prepareFiles turns the originals into the list that is actually uploaded,
        // and the chain indexes that list using the count of originals.
        compressedFiles.addAll(StringUtils.prepareFiles(originalFiles));

        uploadImageAt(compressedFiles, uploadedUrls, originalFiles.size());
    }

    public void submitFeedback(String imageUrls, String content) {
        // Sends the joined URLs, the description, and the type as a decimal string, so type 3 is
        // sent as "3".
        new HttpUtil(activity).setPath("/hqyz-mb/user/feedback/submitFeedback")
                .setParamKeys("imgUrls", "remark", "type")
                .setParamValues(imageUrls, content, "" + questionType)
                .post(new MyHttpCallBack() {
                    @Override
                    public void success(String data, String msg) {
                        ToastUtils.show(activity, "反馈成功，请耐心等待");
                        dismissCustomDialog();
                        // The form closes only after the server accepts the report; on error it
                        // stays filled so the user can try again.
                        finish();
                    }

                    @Override
                    public void error(String s, String msg) {
                        ToastUtils.show(activity, s);
                        dismissCustomDialog();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK result is treated as a picker result whatever the request code, which
        // covers both the camera and gallery launches made through Tools.
        if (resultCode == RESULT_OK) {
            addSelectedMedia(PictureSelector.obtainMultipleResult(data));
        }
    }

    /**
     * Callbacks for a single image upload. onUploadSuccess receives the URL, and onUploadStart is
     * what uploadImage calls when an upload fails.
     */
    public interface OnLoadSuccessListener {

        void onUploadSuccess(String imageUrl);

        void onUploadStart();
    }

    public void bindTextLimit(Context context, EditText editText, TextView tipTextView, int maxLimitCount) {
        editText.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;
            private int selectionStart;
            private int selectionEnd;
            private int remainingCount;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the text from the latest change for the length check in afterTextChanged.
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the radio listener: the button looks enabled only with some text and a
                // chosen type.
                if (s.length() > 0 && questionType != 0) {
                    updateSubmitButton(true);
                } else {
                    updateSubmitButton(false);
                }

                // The counter shows the current length, because maxLimitCount minus remainingCount
                // equals s.length(). For example, 37 characters show 37/100.
                remainingCount = maxLimitCount - s.length();
                tipTextView.setText((maxLimitCount-remainingCount) + "/" + maxLimitCount);
                selectionStart = editText.getSelectionStart();
                selectionEnd = editText.getSelectionEnd();
                // When the text goes past the limit, the character just before the cursor is
                // removed and the text is set again. Editing inside afterTextChanged re-enters
                // this watcher with the shorter text, and a toast then states the limit.
                if (temp.length() > maxLimitCount) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    editText.setText(s);
                    editText.setSelection(tempSelection);
                    ToastUtils.show(context, "最多输入" + maxLimitCount + "个字");
                }
            }
        });
    }

    public void checkPermissionAndChoose() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Only the write-storage permission is checked, and only from Android M on, where
                // runtime permissions apply; below M the chooser opens directly.
                int hasStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (hasStoragePermission != PackageManager.PERMISSION_GRANTED) {

                    // Request code 12345 links this request to onRequestPermissionsResult. The
                    // method returns here so the chooser waits for the user's answer.
                    ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    }, 12345);
                    return;
                }
                showImageChooser();
            } else {
                showImageChooser();
            }
        } catch (SecurityException e) {
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The chooser opens for this request code whatever grantResults contain.
        if (requestCode == 12345) {
            showImageChooser();
        }
    }
}
