/*
 * Links or unlinks a social sign-in provider for the end user, chosen by the model's provider.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import com.lannoren.appmakerstorenative.data.entity.login.SocialModel;
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitRequest;

public class EndUserAuthLinkRequest extends BaseRetrofitRequest<SocialModel> {

    private SocialModel socialModel;
    private boolean link;

    public EndUserAuthLinkRequest(SocialModel socialModel, boolean link) {
        this.socialModel = socialModel;
        this.link = link;
    }

    @Override
    public SocialModel loadDataFromNetwork() throws Exception {
        // Linking sends the whole model as the body. Unlinking sends only the provider, so the
        // rest of the model does not reach the server.
        if (link) {
            return getService().linkEndUserAuthentication(socialModel.getProvider(), socialModel);
        }
        return getService().unlinkEndUserAuthentication(socialModel.getProvider());
    }
}
