/*
 * Gives the mod menu a config screen factory that builds the ClientConfig editor with the calling
 * screen as its parent.
 */
package org.torvodor.saniye.client.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> ClientConfig.getLibConfig().generateScreen(parent);
    }
}
