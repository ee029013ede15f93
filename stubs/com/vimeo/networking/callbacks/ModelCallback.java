// Stand-in for Vimeo networking 1.x's com.vimeo.networking.callbacks.ModelCallback (com.vimeo.networking:vimeo-networking,
// not served by Maven Central). Written from LookupRepo.loadVimeoVideo: made with the model class,
// answered on the main thread with success(model) or failure(error).
package com.vimeo.networking.callbacks;

import com.vimeo.networking.model.error.VimeoError;

public abstract class ModelCallback<T> {

    private final Class<T> modelClass;

    public ModelCallback(Class<T> modelClass) {
        this.modelClass = modelClass;
    }

    public Class<T> getModelClass() {
        return modelClass;
    }

    public abstract void success(T t);

    public abstract void failure(VimeoError error);
}
